package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsDetailsEntity;
import com.cn.zenbetix.project.holacredy.utils.DateUtils;
import com.rg.holacredy.pro.R;

import util.StringUtils;

/**
 * Repayment schedule rows, with dots drawn as a timeline through view1 and view2.
 */
public class GoodsSettleRepayPlanAdapter extends BaseListAdapter<GoodsDetailsEntity.PricePlan> {

    public GoodsSettleRepayPlanAdapter(Context mContext) {
        super(mContext);
    }


    class Holder {
        private TextView tvAmount;      // 金额
        private TextView tvPeriods;     // 期数
        private TextView tvDate;        // 日期
        private View view1;        // 点
        private View view2;        // 点
    }

    @Override
    public View getView(int key, View view, ViewGroup parent) {
        Holder holder = null;

        if (view == null) {

            holder = new Holder();

            view = View.inflate(context, R.layout.item_goods_periods, null);

            holder.tvAmount = (TextView) view.findViewById(R.id.tv_periods_amount);
            holder.tvDate = (TextView) view.findViewById(R.id.tv_date);
            holder.tvPeriods = (TextView) view.findViewById(R.id.tv_periods);
            holder.view1 = view.findViewById(R.id.view1);
            holder.view2 = view.findViewById(R.id.view2);

            view.setTag(holder);
        } else {

            holder = (Holder) view.getTag();
        }

        //数据
        GoodsDetailsEntity.PricePlan bean = myList.get(key);

        holder.tvAmount.setText("$" + StringUtils.formatAmount(bean.getRepayAmount()));
        holder.tvPeriods.setText(bean.getPeriodStr());
        holder.tvDate.setText(DateUtils.getDateWithPoint(bean.getRepayTime()));

        // The first period hides the leading dot and the last period, position equal to periods -
        // 1, hides the trailing one. With 3 periods, positions 0, 1 and 2 give hidden-before,
        // both, and hidden-after. When periods is 1, the sole row is both first and last, so
        // both dots are hidden.
        if (bean.getPosition() == 0) {
            holder.view1.setVisibility(View.INVISIBLE);
            holder.view2.setVisibility(bean.getPeriods() == 1 ? View.INVISIBLE : View.VISIBLE);
        } else if (bean.getPosition() == bean.getPeriods() - 1) {
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.INVISIBLE);
        } else {
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.VISIBLE);
        }

        return view;
    }

}
