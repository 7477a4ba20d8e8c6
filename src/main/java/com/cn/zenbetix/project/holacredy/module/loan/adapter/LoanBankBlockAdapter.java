/*
 * Lists BlockEntity labels in item_loan_block rows. The entry whose isChoose is true gets the
 * ff8e6c background with white text, and every other entry gets the white background with 333333
 * text. Rows are recycled through a Holder kept in the view tag.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BlockEntity;
import com.rg.holacredy.pro.R;

public class LoanBankBlockAdapter extends BaseListAdapter<BlockEntity> {

    public LoanBankBlockAdapter(Context mContext) {
        super(mContext);
    }


    class Holder {
        private TextView tvBlock;

    }

    @Override
    public View getView(int key, View view, ViewGroup parent) {
        Holder holder = null;

        if (view == null) {

            holder = new Holder();

            view = View.inflate(context, R.layout.item_loan_block, null);

            holder.tvBlock = (TextView) view.findViewById(R.id.tv_block);

            view.setTag(holder);
        } else {

            holder = (Holder) view.getTag();
        }

        //数据
        BlockEntity bean = myList.get(key);

        holder.tvBlock.setText(bean.getBlock());

        // Each branch sets both the background and the text colour, since a recycled row may still
        // carry the other state's styling from a previous entry.
        if (bean.isChoose()) {
            holder.tvBlock.setBackgroundResource(R.drawable.solid_ff8e6c_corners_with_10dp);
            holder.tvBlock.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.tvBlock.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            holder.tvBlock.setBackgroundResource(R.drawable.solid_white_corners_with_10dp);
        }

        return view;
    }

}
