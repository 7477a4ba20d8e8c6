/*
 * Binds goods cards: a picture, the name, and three prices formatted by StringUtils.formatAmount
 * with a "$" prefix. The original price is struck through and shown only for discounted goods.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsListEntity;
import com.rg.holacredy.pro.R;

import util.StringUtils;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsListEntity.GoodsListBean, BaseViewHolder> {
    public GoodsListAdapter(List<GoodsListEntity.GoodsListBean> data) {
        super(R.layout.item_goods_lists, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListEntity.GoodsListBean item) {
        // The default goods picture fills in while the image loads and also when the load fails.
        Glide.with(mContext)
                .load(item.getGoodsPic())
                .placeholder(R.mipmap.ic_goods_picture_default)
                .error(R.mipmap.ic_goods_picture_default)
                .into((ImageView) helper.getView(R.id.iv_goods_pic));

        helper.setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_current_price, "$" + StringUtils.formatAmount(item.getCurrentPrice()))
                .setText(R.id.tv_goods_price, "$" + StringUtils.formatAmount(item.getGoodsPrice()))
                .setText(R.id.tv_down_payment, "$" + StringUtils.formatAmount(item.getDownPayment()));

        TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);
        // ORing in the strike-through flag keeps the paint's other flags. It is set on every bind,
        // so recycled rows always carry it.
        tvGoodsPrice.getPaint().setFlags(tvGoodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Only isDiscount == 1 shows the original price; any other value hides it.
        tvGoodsPrice.setVisibility(item.getIsDiscount() == 1 ? View.VISIBLE : View.GONE);

        CardView cvEmpty = helper.getView(R.id.cv_empty);
        TextView tvEmpty = helper.getView(R.id.tv_empty);
    }
}
