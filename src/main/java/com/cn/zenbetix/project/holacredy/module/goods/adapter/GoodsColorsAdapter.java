/*
 * Fills each row's iv_color view with a color that is given as a string.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rg.holacredy.pro.R;

import java.util.List;

public class GoodsColorsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selected = -1;

    public GoodsColorsAdapter(List<String> data) {
        super(R.layout.item_goods_colors, data);
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse.
        helper.setBackgroundColor(R.id.iv_color, Color.parseColor(item));
    }
}
