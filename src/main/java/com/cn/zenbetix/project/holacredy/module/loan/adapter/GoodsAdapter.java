/*
 * Fills item_goods rows with a product's down payment, name, description and picture, writing each
 * value twice: once to the normal views and once to a matching set of mask views. A goodsStatus of
 * 1 hides the mask layer and the out-of-stock label; any other status shows both over the row.
 * Holder views are found once per inflated row and restored from the view tag afterwards.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsEntity;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

import util.StringUtils;

public class GoodsAdapter extends BaseListAdapter<GoodsEntity.GoodsList> {

    public GoodsAdapter(Context mContext) {
        super(mContext);
    }


    /**
     * Each normal view has a mask twin, so the overlay shown for unavailable goods repeats the
     * same content.
     */
    class Holder {
        private TextView tvAmount;              // 商品价格
        private TextView tvAmountMask;              // 商品价格
        private TextView tvGoodsName;           // 商品名称
        private TextView tvGoodsNameMask;           // 商品名称
        private TextView tvDesc;                // 商品描述
        private TextView tvDescMask;                // 商品描述
        private TextView tvEmpty;                // 商品是否有库存
        private ImageView ivGoodsImg;
        private ImageView ivGoodsImgMask;
        private LinearLayout llMask;
    }

    @Override
    public View getView(int key, View view, ViewGroup parent) {
        Holder holder = null;

        if (view == null) {

            holder = new Holder();

            view = View.inflate(context, R.layout.item_goods, null);

            holder.tvDesc = (TextView) view.findViewById(R.id.tv_desc);
            holder.tvDescMask = (TextView) view.findViewById(R.id.tv_desc_mask);
            holder.tvGoodsName = (TextView) view.findViewById(R.id.tv_goodsname);
            holder.tvGoodsNameMask = (TextView) view.findViewById(R.id.tv_goodsname_mask);
            holder.tvAmount = (TextView) view.findViewById(R.id.tv_amount);
            holder.tvAmountMask = (TextView) view.findViewById(R.id.tv_amount_mask);
            holder.tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
            holder.llMask = (LinearLayout) view.findViewById(R.id.ll_mask);
            holder.ivGoodsImg = (ImageView) view.findViewById(R.id.iv_goods_img);
            holder.ivGoodsImgMask = (ImageView) view.findViewById(R.id.iv_goods_img_mask);

            view.setTag(holder);
        } else {

            holder = (Holder) view.getTag();
        }

        //数据
        GoodsEntity.GoodsList bean = myList.get(key);

        // The down payment is formatted by StringUtils.formatAmount and prefixed with "$" for both
        // the normal and the mask label, so the two always match.
        holder.tvAmount.setText("$" + StringUtils.formatAmount(bean.getDownPayment()));
        holder.tvAmountMask.setText("$" + StringUtils.formatAmount(bean.getDownPayment()));
        holder.tvGoodsName.setText(bean.getGoodsName());
        holder.tvGoodsNameMask.setText(bean.getGoodsName());
        holder.tvDesc.setText(bean.getExtensionA());
        holder.tvDescMask.setText(bean.getExtensionA());
        GlideLoadUtils.getInstance().glideLoad(context, bean.getGoodsPicPath(), holder.ivGoodsImg);
        GlideLoadUtils.getInstance().glideLoad(context, bean.getGoodsPicPath(), holder.ivGoodsImgMask);

        // Both branches set visibility because a recycled row may come from an entry with the
        // other status. The alphas 91 and 90 use Drawable's 0 to 255 scale, so each background is
        // drawn at roughly 35 percent opacity.
        if (1 == bean.getGoodsStatus()) {
            holder.tvEmpty.setVisibility(View.GONE);
            holder.llMask.setVisibility(View.GONE);
        } else {
            holder.tvEmpty.getBackground().setAlpha(91);
            holder.tvEmpty.setVisibility(View.VISIBLE);
            holder.llMask.getBackground().setAlpha(90);
            holder.llMask.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
