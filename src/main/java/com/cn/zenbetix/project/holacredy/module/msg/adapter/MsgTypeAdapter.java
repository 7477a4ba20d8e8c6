package com.cn.zenbetix.project.holacredy.module.msg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.msg.entity.MsgEntity;
import com.rg.holacredy.pro.R;

/**
 * Message categories: title, latest text, unread count (hidden at 0) and a details link.
 */
public class MsgTypeAdapter extends BaseListAdapter<MsgEntity.CatalogListBean> {
    private onDetailsClickListener listener;

    public MsgTypeAdapter(Context context) {
        super(context);
    }

    public void onDetailsListener(onDetailsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_msg_type, null);
        }
        final MsgEntity.CatalogListBean bean = myList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getContent());
        TextView tvUnread = convertView.findViewById(R.id.tv_unread);
        tvUnread.setText(String.valueOf(bean.getUnreadCount()));
        tvUnread.setVisibility(bean.getUnreadCount() == 0 ? View.GONE : View.VISIBLE);
        convertView.findViewById(R.id.tv_details).setOnClickListener(v -> listener.onDetailsClick(bean.getMsgId()));
        return convertView;
    }

    public interface onDetailsClickListener {
        void onDetailsClick(String msgId);
    }
}
