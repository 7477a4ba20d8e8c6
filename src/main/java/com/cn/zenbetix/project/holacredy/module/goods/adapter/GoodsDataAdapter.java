/*
 * Lists goods attributes as name and value pairs, one GoodsDataEntity per item_goods_data row,
 * with both texts taken straight from the entity.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDataEntity;
import com.rg.holacredy.pro.R;

import java.util.List;

public class GoodsDataAdapter extends BaseQuickAdapter<GoodsDataEntity, BaseViewHolder> {

    public GoodsDataAdapter(List<GoodsDataEntity> data) {
        super(R.layout.item_goods_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDataEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
