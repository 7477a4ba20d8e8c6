/*
 * Shows each contract in a list as one row with only the contract name, and reuses recycled rows
 * through a Holder stored in the view's tag. The item list and the context come from
 * BaseListAdapter.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.ContractEntity;
import com.rg.holacredy.pro.R;

public class ContractAdapter extends BaseListAdapter<ContractEntity.ContractArrayBean> {

    public ContractAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A row is inflated with no parent only when there is nothing to recycle. Its TextView is
        // then cached in the tag, so reused rows skip findViewById.
        if (null == convertView) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_contract, null);
            holder.tvContract = convertView.findViewById(R.id.tv_contract);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ContractEntity.ContractArrayBean item = myList.get(position);

        holder.tvContract.setText(item.getContractName());

        return convertView;
    }

    class Holder {
        private TextView tvContract;
    }
}
