/*
 * Shows each redeem record from the list held by BaseListAdapter as a row with its coupon value
 * and redeem date. It inflates a new row or reuses a recycled one, keeping the ViewHolder in the
 * row's tag.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.mine.entity.ExchangeRecordEntity;
import com.rg.holacredy.pro.R;

public class ExchangeRecordAdapter extends BaseListAdapter<ExchangeRecordEntity.RedeemRecord> {

    public ExchangeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_exchange_record, null);
            // The coupon value goes into the view with id tv_name and the redeem date into
            // tv_time.
            ViewHolder.setCouponValue(holder,convertView.findViewById(R.id.tv_name));
            ViewHolder.setRedeemTime(holder,convertView.findViewById(R.id.tv_time));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both text views are set on every bind, so a recycled row never keeps text from the
        // record it showed before.
        ExchangeRecordEntity.RedeemRecord bean = myList.get(position);
        ViewHolder.getCouponValue(holder).setText(bean.getCouponValue());
        ViewHolder.getRedeemTime(holder).setText(bean.getRedeemDate());
        return convertView;
    }

    /**
     * Holds the two text views found once at inflation; its fields are reached only through its
     * static accessors.
     */
    class ViewHolder {
        private TextView couponValue,redeemTime;

        static TextView getCouponValue(ViewHolder holder) {
            return holder.couponValue;
        }

        static TextView getRedeemTime(ViewHolder holder) {
            return holder.redeemTime;
        }

        static void setCouponValue(ViewHolder holder,TextView couponValue) {
            holder.couponValue = couponValue;
        }

        static void setRedeemTime(ViewHolder holder, TextView redeemTime) {
            holder.redeemTime = redeemTime;
        }

    }
}
