/*
 * Single-choice list of cancellation reasons: each string is one row, and only the selected
 * position shows the checked circle.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rg.holacredy.pro.R;

import java.util.List;

public class OrderCancelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at -1, matching no row. setSelected only stores the value, so callers refresh the
     * list themselves.
     */
    private int selected = -1;

    public OrderCancelAdapter(List<String> data) {
        super(R.layout.item_order_cancel, data);
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        helper.setImageResource(R.id.iv_check, helper.getAdapterPosition() == selected ? R.mipmap.ic_circle_check : R.mipmap.ic_circle_uncheck);
    }
}
