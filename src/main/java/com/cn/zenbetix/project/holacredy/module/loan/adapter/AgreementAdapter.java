/*
 * Shows a list of agreement entries, one row per AgreementsBean, and each row displays only the
 * entry's title. Rows follow the view-holder pattern: a row view is inflated once and its text
 * view is cached in a Holder stored as the view's tag. A reused row then only gets a new title.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.AgreementEntity;
import com.rg.holacredy.pro.R;

public class AgreementAdapter extends BaseListAdapter<AgreementEntity.AgreementsBean> {

    public AgreementAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_agreement, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // myList is inherited from BaseListAdapter, and position indexes it directly.
        AgreementEntity.AgreementsBean entity = myList.get(position);

        holder.tvName.setText(entity.getTitle());

        return convertView;
    }

    class Holder {
        private TextView tvName;
    }
}
