/*
 * Shows each question entity as a row with its text and a checked or unchecked icon, reusing row
 * views through a Holder kept in the view tag. A tap anywhere on the row passes its position to
 * the listener set through onCheckListener. The adapter never changes the selection itself, so the
 * caller must flip the entity's selected flag and refresh the list for the icon to change.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoanQuestionEntity;
import com.rg.holacredy.pro.R;

public class LoanQuestionAdapter extends BaseListAdapter<LoanQuestionEntity> {

    public LoanQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Only a fresh row is inflated and looked up; a recycled view already carries its Holder
        // in the tag, so the view lookups run once per row view.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_loan_question, null);
            holder.tvQuestion = convertView.findViewById(R.id.tv_question);
            holder.ivCheck = convertView.findViewById(R.id.iv_check);
            holder.layout = convertView.findViewById(R.id.layout);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final LoanQuestionEntity question = myList.get(position);
        holder.tvQuestion.setText(question.getQuestion());
        // Both branches set an image because a recycled row still shows the icon of the item it
        // held before.
        if (question.isSelect()) {
            holder.ivCheck.setImageResource(R.mipmap.ic_bank_check);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.ic_bank_uncheck);
        }
        // Rebinding replaces the row's old handler, so a tap reports the row's current position.
        holder.layout.setOnClickListener(v -> {
            onCheckClickListener.onCheckClick(position);
        });
        return convertView;
    }

    private onCheckClickListener onCheckClickListener;

    public void onCheckListener(onCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public interface onCheckClickListener {
        void onCheckClick(int position);
    }

    class Holder {
        private TextView tvQuestion;
        private ImageView ivCheck;
        private RelativeLayout layout;
    }
}
