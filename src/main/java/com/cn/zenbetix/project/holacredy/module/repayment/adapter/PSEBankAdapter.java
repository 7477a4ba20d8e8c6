/*
 * Lists PSE banks, one row per bank showing only its name, and caches each row's TextView in a
 * Holder tag so the row can be reused.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PSEBankEntity;
import com.rg.holacredy.pro.R;

public class PSEBankAdapter extends BaseListAdapter<PSEBankEntity.PseBanks> {

    public PSEBankAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (null == convertView) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_pse_bank, null);
            holder.tvBankName = convertView.findViewById(R.id.tv_bankName);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The name is written on every bind, so a recycled row always shows the bank at its
        // current position.
        PSEBankEntity.PseBanks pseBank = myList.get(position);

        holder.tvBankName.setText(pseBank.getName());

        return convertView;
    }

    class Holder {
        private TextView tvBankName;// 银行名称
    }
}
