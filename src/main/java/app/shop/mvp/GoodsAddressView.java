/*
 * Receives GoodsAddressPresenter's result: the address data on success, or the error message.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;

public interface GoodsAddressView extends BaseView {

    void showError(String errorMsg);

    void onGoodsAddress(GoodsAddressEntity goodsAddressEntity);
}
