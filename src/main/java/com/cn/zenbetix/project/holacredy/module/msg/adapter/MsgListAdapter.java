package com.cn.zenbetix.project.holacredy.module.msg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.msg.entity.MsgListEntity;
import com.rg.holacredy.pro.R;

import util.StringUtils;

/**
 * Notices: title, time, text and, when the notice has one, an action button.
 */
public class MsgListAdapter extends BaseListAdapter<MsgListEntity.UserNoticeListBean> {
    private onViewClickListener listener;

    public MsgListAdapter(Context context) {
        super(context);
    }

    public void onCheckListener(onViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_msg_list, null);
        }
        final MsgListEntity.UserNoticeListBean bean = myList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getNoticeTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getNoticeContent());
        TextView tvButton = convertView.findViewById(R.id.tv_button);
        tvButton.setText(bean.getButtonName());
        tvButton.setVisibility(StringUtils.isEmpty(bean.getButtonName()) ? View.GONE : View.VISIBLE);
        tvButton.setOnClickListener(v -> listener.onItemClick(bean.getRcPosition(), bean.getType(), bean.getNoticeUrl(), bean.getProductId()));
        return convertView;
    }

    public interface onViewClickListener {
        void onItemClick(int rcPosition, String type, String url, String productId);
    }
}
