/*
 * Callbacks that AddAddressPresenter invokes with the results of its three requests, plus
 * showError for their failure messages.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.goods.entity.AddAddressBaseInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;

public interface AddAddressView extends BaseView{

    /**
     * Receives the full response envelope, not unwrapped data.
     */
    void onAddGoodsAddress(BaseEntity entity);
    void showError(String errorMsg);
    void onGoodsAddress(GoodsAddressEntity goodsAddressEntity);

    void onAddAddressBaseInfo(AddAddressBaseInfoEntity addAddressBaseInfoEntity);

}
