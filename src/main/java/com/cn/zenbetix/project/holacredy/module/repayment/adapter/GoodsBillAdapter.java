/*
 * Binds mall bill installments into rows that show a dollar amount, a status line, an installment
 * label and a repay button, with all user-facing text in Spanish. The plan status chooses the
 * status text and whether the repay button shows. A status of -1 shows a countdown, 1 shows that
 * payment is in progress and hides the button and the label, and any other value shows the due
 * date. Tapping repay passes the bill's order id and unformatted amount to the listener set
 * through onItemClickListener.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderEntity;
import com.cn.zenbetix.project.holacredy.utils.DateUtils;
import com.rg.holacredy.pro.R;

import util.StringUtils;

/**
 * description: 商城账单管理
 */

public class GoodsBillAdapter extends BaseListAdapter<OrderEntity.BillList> {
    public GoodsBillAdapter(Context paramContext) {
        super(paramContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // item is the row view returned at the end. It points to convertView after the row is
        // inflated or reused.
        View item;
        Holder holder = null;
        if (null == convertView) {
            holder = new Holder();
            convertView = View.inflate(this.context, R.layout.item_repayment_goods, null);
            holder.setTvAmount((TextView) convertView.findViewById(R.id.tv_amount));
            holder.setTvStatus((TextView) convertView.findViewById(R.id.tv_status));
            holder.setTvCurrentPeriods((TextView) convertView.findViewById(R.id.tv_currentPeriods));
            holder.setTvRepay((TextView) convertView.findViewById(R.id.tv_repay));
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        item = convertView;
        OrderEntity.BillList billList = this.myList.get(position);
        if (billList.getPlanStatus() == -1) {
            // Treats getRemainingTime() as minutes and splits it into whole hours and leftover
            // minutes. For example, 135 gives "2 horas y 15 minutos".
            int repayHour = billList.getRemainingTime() / 60;
            int repayMinute = billList.getRemainingTime() % 60;

            holder.getTvStatus().setText("El pedido finaliza en " + repayHour + " horas y " + repayMinute + " minutos");
            holder.getTvRepay().setVisibility(View.VISIBLE);
        } else if (billList.getPlanStatus() == 1) {
            holder.getTvStatus().setText("El pago está en proceso, por favor espera de 5 a 10 minutos");
            holder.getTvRepay().setVisibility(View.GONE);
        } else {
            holder.getTvStatus().setText(DateUtils.getDateWithPoint(billList.getDueDate()));
            holder.getTvRepay().setVisibility(View.VISIBLE);
        }

        // Only installments 1 to 3 get a label. Other numbers, and every bill whose payment is in
        // progress, clear and hide the label so a recycled row shows no old text.
        if (billList.getPlanStatus() != 1) {
            if (billList.getCurrentPeriods() == 1) {
                holder.getTvCurrentPeriods().setText("Primera cuota");
                holder.getTvCurrentPeriods().setVisibility(View.VISIBLE);
            } else if (billList.getCurrentPeriods() == 2) {
                holder.getTvCurrentPeriods().setText("Segunda cuota");
                holder.getTvCurrentPeriods().setVisibility(View.VISIBLE);
            } else if (billList.getCurrentPeriods() == 3) {
                holder.getTvCurrentPeriods().setText("Tercer cuota");
                holder.getTvCurrentPeriods().setVisibility(View.VISIBLE);
            } else {
                holder.getTvCurrentPeriods().setText("");
                holder.getTvCurrentPeriods().setVisibility(View.GONE);
            }
        } else {
            holder.getTvCurrentPeriods().setText("");
            holder.getTvCurrentPeriods().setVisibility(View.GONE);
        }


        // StringUtils formats the amount and a dollar sign is added here. The callback below still
        // receives the unformatted value.
        holder.getTvAmount().setText("$" + StringUtils.formatAmount(billList.getAmount()));
        // The status color is the same orange for every plan status.
        holder.getTvStatus().setTextColor(ContextCompat.getColor(this.context, R.color.color_fa6400));
        // The listener is called without a null check, so onItemClickListener(...) must be called
        // before any repay button is tapped.
        holder.getTvRepay().setOnClickListener(v -> onItemClickListener.onGoodsRepay(billList.getOrderId(), billList.getAmount()));
        return item;
    }

    class Holder {
        private TextView tvAmount;
        private TextView tvRepay;
        private TextView tvStatus;
        private TextView tv_currentPeriods;

        private TextView getTvAmount() {
            return this.tvAmount;
        }

        private TextView getTvRepay() {
            return this.tvRepay;
        }

        private TextView getTvStatus() {
            return this.tvStatus;
        }

        private TextView getTvCurrentPeriods() {
            return this.tv_currentPeriods;
        }

        private void setTvAmount(TextView param1TextView) {
            this.tvAmount = param1TextView;
        }

        private void setTvRepay(TextView param1TextView) {
            this.tvRepay = param1TextView;
        }

        private void setTvStatus(TextView param1TextView) {
            this.tvStatus = param1TextView;
        }

        private void setTvCurrentPeriods(TextView tv_currentPeriods) {
            this.tv_currentPeriods = tv_currentPeriods;
        }
    }

    /**
     * The single receiver for repay taps. The field has the same name as its type and its setter
     * method.
     */
    private onItemClickListener onItemClickListener;

    public interface onItemClickListener {
        void onGoodsRepay(String orderId, int amount);
    }

    public void onItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }


}
