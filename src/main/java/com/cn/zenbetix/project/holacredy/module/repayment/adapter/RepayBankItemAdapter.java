/*
 * Binds each detail line of one bank as a title, a content value and an optional copy button,
 * parsing all three from the entity's itemInfo string. RepayBankAdapter creates one of these per
 * bank row and receives copy clicks through OnCopyClickListener.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankItemEntity;
import com.rg.holacredy.pro.R;

public class RepayBankItemAdapter extends BaseListAdapter<BankItemEntity> {

    private OnCopyClickListener onCopyClickListener;

    public RepayBankItemAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the copy receiver. It must be set before a copy button is tapped, because the click
     * handler calls it without a check.
     */
    public void OnBankItemClickListener ( OnCopyClickListener onCopyClickListener){
        this.onCopyClickListener = onCopyClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder ;
        if (convertView == null ){
            holder = new Holder ();
            convertView = View.inflate(context, R.layout.item_repay_bank_item, null);
            holder.setTvTitle(convertView.findViewById(R.id.tv_title));
            holder.setTvContent(convertView.findViewById(R.id.tv_content));
            holder.setTvCopy(convertView.findViewById(R.id.tv_copy));
            convertView.setTag(holder);
        } else{
            holder = (Holder) convertView.getTag();
        }
        BankItemEntity bankItemEntity = myList.get(position);
        // item info looks like "title:content,key:flag"; a flag of "1" makes the entry copyable
        if ("1".equals(bankItemEntity.getItemInfo().split(",")[1].split(":")[1])){
            holder.getTvCopy().setVisibility(View.VISIBLE);
        } else {
            holder.getTvCopy().setVisibility(View.GONE);
        }
        // Only the text before the first comma counts. Content is the text between the first and
        // second colon, so a value like x:9:30 shows 9. A copy click sends that same content.
        final String str = bankItemEntity.getItemInfo().split(",")[0];
        holder.getTvTitle().setText(str.split(":")[0]);
        holder.getTvContent().setText(str.split(":")[1]);
        // The listener is replaced on each bind so a recycled row copies its current line.
        holder.getTvCopy().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCopyClickListener.onCopy(str.split(":")[1]);
            }
        });

        return convertView;
    }

    class Holder {

        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvCopy;

        public TextView getTvTitle() {
            return tvTitle;
        }

        public void setTvTitle(TextView tvTitle) {
            this.tvTitle = tvTitle;
        }

        public TextView getTvContent() {
            return tvContent;
        }

        public void setTvContent(TextView tvContent) {
            this.tvContent = tvContent;
        }

        public TextView getTvCopy() {
            return tvCopy;
        }

        public void setTvCopy(TextView tvCopy) {
            this.tvCopy = tvCopy;
        }
    }

    public interface OnCopyClickListener {
        void onCopy (String content);
    }
}
