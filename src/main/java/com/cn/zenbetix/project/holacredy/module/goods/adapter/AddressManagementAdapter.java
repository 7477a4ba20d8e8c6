/*
 * Binds each saved shopping address to an item_address_management row showing name, phone, a
 * one-line address, its tag and a check icon.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;
import com.rg.holacredy.pro.R;

import java.util.List;

public class AddressManagementAdapter extends BaseQuickAdapter<GoodsAddressEntity.ShoppingAddress, BaseViewHolder> {

    public AddressManagementAdapter(List<GoodsAddressEntity.ShoppingAddress> data) {
        super(R.layout.item_address_management, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsAddressEntity.ShoppingAddress item) {
        // The address line joins city, street and house with bare commas, so "A", "B", "C" shows
        // as "A,B,C". A null part prints as "null".
        helper.setText(R.id.tv_name, item.getOneName())
                .setText(R.id.tv_user_phone, item.getUserPhone())
                .setText(R.id.tv_address, item.getCity() + "," + item.getStreet() + "," + item.getUserHouse())
                .setText(R.id.tv_tag, item.getTag());
        // addressStatus 1 shows the checked circle; any other value shows the unchecked one.
        helper.setImageResource(R.id.iv_check, item.getAddressStatus() == 1 ? R.mipmap.ic_circle_check : R.mipmap.ic_circle_uncheck);
    }
}
