/*
 * Binds widget beans to icon tiles loaded through GlideLoadUtils, with ic_widget_default as the
 * fallback image. A widget whose show-on-login value is 1 is hidden while CommonUtils.getEmail()
 * is empty. Only visible tiles get a click handler, and that handler hands the whole bean to the
 * listener registered through OnLayoutClickListener.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.WidgetEntity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

import util.StringUtils;

/**
 * 小部件适配器
 */
public class PointWidgetAdapter extends BaseListAdapter<WidgetEntity.WidgetsBean> {

    public PointWidgetAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_point_widget, null);
            holder.layout = convertView.findViewById(R.id.layout);
            holder.ivIcon = convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final WidgetEntity.WidgetsBean bean = myList.get(position);
        // Example: a bean with getShowOnLogin() equal to 1 is set to GONE while no email is
        // stored. The same bean once an email exists, or any bean with another value, has its icon
        // loaded and is shown.
        if (1 == bean.getShowOnLogin() && StringUtils.isEmpty(CommonUtils.getEmail())) {
            holder.layout.setVisibility(View.GONE);
        } else {
            GlideLoadUtils.getInstance().glideLoadWidget(context, bean.getWidgetIcon(), R.mipmap.ic_widget_default, holder.ivIcon);
            // Visibility is reset explicitly because the recycled view may have been hidden for an
            // earlier bean.
            holder.layout.setVisibility(View.VISIBLE);
            holder.layout.setOnClickListener(v -> {
                onLayoutClickListener.onWidgetClick(bean);
            });
        }
        return convertView;
    }

    private OnLayoutClickListener onLayoutClickListener;

    public void OnLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    public interface OnLayoutClickListener {
        void onWidgetClick(WidgetEntity.WidgetsBean bean);
    }

    class Holder {
        private LinearLayout layout;
        private ImageView ivIcon;
    }
}
