/*
 * Shows the user's loan records as rows with a date and an amount, and reuses recycled rows
 * through a Holder kept in the view's tag.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.MyLoanEntity;
import com.rg.holacredy.pro.R;

import util.StringUtils;

/**
 * description: 我的借款Adapter
 */

public class MyLoanAdapter extends BaseListAdapter<MyLoanEntity.RecordsBean> {

    public MyLoanAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A row is inflated only when there is nothing to recycle. Both fields are rewritten on
        // every call, so a reused row never shows an earlier record.
        if (null == convertView) {
            holder = new Holder();
            convertView = View.inflate(this.context, R.layout.item_myloan, null);
            holder.tvDate = convertView.findViewById(R.id.tv_date);
            holder.tvMoney = convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The date is shown exactly as the record gives it. The amount goes through
        // StringUtils.formatAmount with no currency sign, unlike the dollar-prefixed amounts in
        // GoodsBillAdapter and CouponDialogAdapter.
        MyLoanEntity.RecordsBean item = myList.get(position);

        holder.tvDate.setText(item.getDate());
        holder.tvMoney.setText(StringUtils.formatAmount(item.getAmount()));

        return convertView;
    }

    class Holder {
        private TextView tvDate;// 时间
        private TextView tvMoney;// 金额
    }
}
