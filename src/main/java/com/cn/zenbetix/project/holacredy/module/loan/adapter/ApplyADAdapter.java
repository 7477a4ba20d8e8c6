/*
 * Fills a list of advertisement banners. Each row shows a description, a visit count, a logo and a
 * banner image loaded through GlideLoadUtils. The four views are looked up once when the row is
 * inflated and cached in a Holder stored as the view's tag. Every bind resets all four from the
 * current BannersBean, so a recycled row never keeps an earlier banner's text or images.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

public class ApplyADAdapter extends BaseListAdapter<LoadADEntity.BannersBean> {

    public ApplyADAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_apply_ad, null);
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.ivADImg = (ImageView) convertView.findViewById(R.id.image);
            holder.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tvVisitCnt = (TextView) convertView.findViewById(R.id.tv_visit_cnt);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        LoadADEntity.BannersBean entity = myList.get(position);

        holder.tvDesc.setText(entity.getAdDesc());
        // A plus sign is appended to the page-view count, so 500 shows as "500+".
        holder.tvVisitCnt.setText(entity.getPageView() + "+");
        GlideLoadUtils.getInstance().glideLoad(context, entity.getAdLogo(), holder.ivLogo);
        // The banner image uses a different glideLoad overload than the logo, passing a default
        // banner resource and the value 40.
        GlideLoadUtils.getInstance().glideLoad(context, entity.getAdImage2(), R.mipmap.ic_banner_default, 40, holder.ivADImg);

        return convertView;
    }

    class Holder {
        private ImageView ivLogo;
        private TextView tvDesc;
        private TextView tvVisitCnt;
        private ImageView ivADImg;
    }
}
