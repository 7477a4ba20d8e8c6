/*
 * Shows address tag labels as chips, where at most one, the selected position, is highlighted in
 * orange.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rg.holacredy.pro.R;

import java.util.List;

public class AddressTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Adapter position of the highlighted tag. The start value -1 matches no row, so nothing is
     * highlighted.
     */
    private int selected = -1;

    public AddressTagAdapter(List<String> data) {
        super(R.layout.item_address_tag, data);
    }

    public int getSelected() {
        return selected;
    }

    /**
     * Only stores the index; callers must refresh the list for the change to appear.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setBackgroundRes(R.id.tv_tag, selected == helper.getAdapterPosition() ? R.drawable.shape_fffff1eb_18 : R.drawable.shape_fff2f2f2_18);
        helper.setTextColor(R.id.tv_tag, Color.parseColor(selected == helper.getAdapterPosition() ? "#FFFD6E3C" : "#FF333333"));
        helper.setText(R.id.tv_tag, item);
    }
}
