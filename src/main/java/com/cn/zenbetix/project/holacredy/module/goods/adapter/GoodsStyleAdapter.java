/*
 * Draws one specification option as a chip whose look depends on its stock and on whether its
 * position is selected.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenbetix.project.holacredy.module.goods.entity.SingleSpecificationEntity;
import com.rg.holacredy.pro.R;

import java.util.List;

public class GoodsStyleAdapter extends BaseQuickAdapter<SingleSpecificationEntity, BaseViewHolder> {
    /**
     * -1 means no option is highlighted. GoodsSpecificationsAdapter sets this value and then
     * refreshes the list itself.
     */
    private int selected = -1;

    public GoodsStyleAdapter(List<SingleSpecificationEntity> data) {
        super(R.layout.item_goods_style, data);
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleSpecificationEntity item) {
        int stock = item.getNum();

        // gray color f2f2f2 CCCCCC
        if (stock < 1) {
            // Options with no stock are greyed whether or not they are selected, so a selected
            // index pointing here shows no highlight.
            helper.setBackgroundRes(R.id.tv_style, R.drawable.shape_fff2f2f2_18);
            helper.setTextColor(R.id.tv_style, Color.parseColor("#CCCCCC"));
        } else {
            // background orange color fffff1eb
            helper.setBackgroundRes(R.id.tv_style, selected == helper.getAdapterPosition() ? R.drawable.shape_fffff1eb_18 : R.drawable.shape_fff2f2f2_18);
            helper.setTextColor(R.id.tv_style, Color.parseColor(selected == helper.getAdapterPosition() ? "#FFFD6E3C" : "#FF333333"));
        }
        helper.setText(R.id.tv_style, item.getName());
    }
}
