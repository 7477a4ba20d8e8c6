/*
 * Binds each instalment of a goods order's repayment plan as one row of a vertical timeline:
 * status icon and label, amount, due date, and connector lines between rows. Paid instalments
 * (planStatus 2) get the finished icon in green; any other status shows as pending. Connector
 * visibility comes from the plan entry's own position and periods fields rather than from the list
 * index.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListDetailsEntity;
import com.cn.zenbetix.project.holacredy.utils.DateUtils;
import com.rg.holacredy.pro.R;

import util.StringUtils;

public class RepayGoodsPeriodsAdapter extends BaseListAdapter<GoodsOrderListDetailsEntity.RepaymentPlanList> {

    public RepayGoodsPeriodsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Inflates once per row view and caches the views in a Holder tagged on the row; recycled
        // rows fetch that Holder instead of searching the layout again.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_repay_periods, null);
            holder.setIvStatus((ImageView) convertView.findViewById(R.id.iv_status));
            holder.setTvStatus((TextView) convertView.findViewById(R.id.tv_status));
            holder.setTvAmount((TextView) convertView.findViewById(R.id.tv_periods_amount));
            holder.setTvDate((TextView) convertView.findViewById(R.id.tv_date));
            holder.setTvPeriods((TextView) convertView.findViewById(R.id.tv_periods));
            holder.setView1(convertView.findViewById(R.id.view1));
            holder.setView2(convertView.findViewById(R.id.view2));
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        GoodsOrderListDetailsEntity.RepaymentPlanList repaymentPlanList = myList.get(position);
        // Each branch sets icon, text and colour together, since a recycled row keeps whatever the
        // previous instalment set. Only the exact value 2 counts as paid.
        if (2 == repaymentPlanList.getPlanStatus()) {//已经还款
            holder.getIvStatus().setImageResource(R.mipmap.ic_repay_goods_finish);
            holder.getTvStatus().setText("Pago realizado");
            holder.getTvStatus().setTextColor(ContextCompat.getColor(context, R.color.color_29c791));
        } else {
            holder.getIvStatus().setImageResource(R.mipmap.ic_goods_time_circle);
            holder.getTvStatus().setText("Pago pendiente");
            holder.getTvStatus().setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }
        // view1 and view2 are the connector segments above and below the status icon. The first
        // period hides the upper one and the last hides the lower one. For periods = 3, positions
        // 0, 1 and 2 show lower only, both, and upper only. With a single period, position 0
        // is both first and last, so both segments are hidden.
        if (repaymentPlanList.getPosition() == 0) {//是第一期
            holder.getView1().setVisibility(View.INVISIBLE);
            holder.getView2().setVisibility(repaymentPlanList.getPeriods() == 1 ? View.INVISIBLE : View.VISIBLE);
        } else if (repaymentPlanList.getPosition() == (repaymentPlanList.getPeriods() - 1)) {//最后一期
            holder.getView1().setVisibility(View.VISIBLE);
            holder.getView2().setVisibility(View.INVISIBLE);
        } else {//中间期
            holder.getView1().setVisibility(View.VISIBLE);
            holder.getView2().setVisibility(View.VISIBLE);
        }
        // The amount text is a dollar sign followed by StringUtils.formatAmount's output. The date
        // comes from DateUtils.getDateWithPoint applied to the due date.
        holder.getTvAmount().setText("$" + StringUtils.formatAmount(repaymentPlanList.getAmount()));
        holder.getTvDate().setText(DateUtils.getDateWithPoint(repaymentPlanList.getDueDate()));

        return convertView;
    }

    /**
     * Plain view cache, with getters and setters for each view.
     */
    class Holder {

        private ImageView ivStatus;//状态图标
        private TextView tvStatus;//还款状态（Pago realizado   已经还款   Pago pendiente    未还款）
        private TextView tvAmount;//金额
        private TextView tvDate;//日期
        private TextView tvPeriods;
        private View view1;
        private View view2;

        public ImageView getIvStatus() {
            return ivStatus;
        }

        public void setIvStatus(ImageView ivStatus) {
            this.ivStatus = ivStatus;
        }

        public TextView getTvStatus() {
            return tvStatus;
        }

        public void setTvStatus(TextView tvStatus) {
            this.tvStatus = tvStatus;
        }

        public TextView getTvAmount() {
            return tvAmount;
        }

        public void setTvAmount(TextView tvAmount) {
            this.tvAmount = tvAmount;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public void setTvDate(TextView tvDate) {
            this.tvDate = tvDate;
        }

        public TextView getTvPeriods() {
            return tvPeriods;
        }

        public void setTvPeriods(TextView tvPeriods) {
            this.tvPeriods = tvPeriods;
        }

        public View getView1() {
            return view1;
        }

        public void setView1(View view1) {
            this.view1 = view1;
        }

        public View getView2() {
            return view2;
        }

        public void setView2(View view2) {
            this.view2 = view2;
        }
    }
}
