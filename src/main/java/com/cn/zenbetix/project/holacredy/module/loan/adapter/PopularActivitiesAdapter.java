/*
 * Renders banner beans in a BaseQuickAdapter list built on the item_popular_activities layout,
 * showing each banner's image and title.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BannerEntity;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

import java.util.List;

public class PopularActivitiesAdapter extends BaseQuickAdapter<BannerEntity.BannersBean, BaseViewHolder> {

    public PopularActivitiesAdapter(List<BannerEntity.BannersBean> mList) {
        super(R.layout.item_popular_activities, mList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BannerEntity.BannersBean mAdsItem) {

        // The image goes through GlideLoadUtils with ic_banner_default as its placeholder;
        // mContext comes from the BaseQuickAdapter base class.
        GlideLoadUtils.getInstance().glideLoad(mContext, mAdsItem.getBannerImagePath(), R.mipmap.ic_banner_default, 30, (ImageView) baseViewHolder.getView(R.id.iv_img));

        baseViewHolder.setText(R.id.tv_name, mAdsItem.getBannerTitle());

    }
}
