/*
 * Builds an acceptance list for PopupEntity agreements, where each row reads "Acepto " followed by
 * the agreement title. It uses the same reuse pattern as the other list adapters here: inflate
 * once and keep the holder in the view's tag. Only the row's text is reset when a row is recycled.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.PopupEntity;
import com.rg.holacredy.pro.R;

public class AgreementUpdateAdapter extends BaseListAdapter<PopupEntity.AgreementsBean> {

    public AgreementUpdateAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_agreement_update, null);
            holder.tvAccept = (TextView) convertView.findViewById(R.id.tv_accept);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        PopupEntity.AgreementsBean entity = myList.get(position);

        // Html.fromHtml turns the two font spans into one styled string, with the title also
        // wrapped in an underline span so it stands apart from the prefix.
        holder.tvAccept.setText(Html.fromHtml("<font color=\"#333333\">Acepto </font>" + "<u><font color=\"#FF6E3C\">" + entity.getTitle() + "</font></u>"));

        return convertView;
    }

    class Holder {
        private TextView tvAccept;
    }
}
