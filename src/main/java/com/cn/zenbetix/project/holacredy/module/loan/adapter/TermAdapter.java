/*
 * Lists loan terms as day-count labels and highlights each term whose click flag is set. Rows
 * reuse views through a Holder in the view tag. Selection is read from each entity on every bind,
 * so changing the picked term means updating the entities and refreshing the list.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.TermEntity;
import com.rg.holacredy.pro.R;

public class TermAdapter extends BaseListAdapter<TermEntity> {

    public TermAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_term, null);
            holder.tvTerm = convertView.findViewById(R.id.tv);
            holder.tvDiscount = convertView.findViewById(R.id.tv_discount);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final TermEntity termEntity = myList.get(position);
        // The term number gets a Spanish day suffix; for example, a term of 7 displays as 7 Días.
        // SetTextI18n is suppressed for this concatenation.
        holder.tvTerm.setText(termEntity.getTerm() + " Días");
        // Both branches set the background and the text colour, so a recycled label never keeps
        // the highlight of another term.
        if (termEntity.isClick()) {
            holder.tvTerm.setBackgroundResource(R.drawable.solid_colorprimary_corners_with_5dp);
            holder.tvTerm.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.tvTerm.setBackgroundResource(R.drawable.solid_white_stroke_f2f2f2_corners_with_5dp);
            holder.tvTerm.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }
        return convertView;
    }

    class Holder {
        private TextView tvTerm;
        private TextView tvDiscount;
    }
}
