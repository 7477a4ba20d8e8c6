/*
 * Callbacks that GoodsDetailsPresenter fills: goods details and the saved address on success, and
 * the plain message for either request's failure.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDetailsEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;

public interface GoodsDetailsView extends BaseView{

    void onGoodsDetails(GoodsDetailsEntity goodsDetailsEntity);

    void showError(String errorMsg);

    void onGoodsAddress(GoodsAddressEntity goodsAddressEntity);
}
