/*
 * Shows each WhatsApp entity's mobile value as a single text row, reusing row views through a
 * Holder kept in the view tag; the adapter has no click handling.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.WhatsAppEntity;
import com.rg.holacredy.pro.R;

public class WhatsAppAdapter extends BaseListAdapter<WhatsAppEntity> {

    public WhatsAppAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Inflation and the view lookup run only when no recycled view is offered. Otherwise, the
        // cached Holder is read back from the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_whatsapp, null);
            holder.tvWhatsapp = convertView.findViewById(R.id.tv_whatsapp);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final WhatsAppEntity whatsAppEntity = myList.get(position);
        holder.tvWhatsapp.setText(whatsAppEntity.getMobile());
        return convertView;
    }

    class Holder {
        private TextView tvWhatsapp;
    }
}
