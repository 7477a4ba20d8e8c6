/*
 * Results of OrderDetailsPresenter: order details, the raw cancel response, and failure messages
 * without their error codes.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListDetailsEntity;

public interface OrderDetailsView extends BaseView{

    void onOrderDetails(GoodsOrderListDetailsEntity goodsOrderListDetailsEntity);
    void showError(String errorMsg);
    void onCancelOrder(BaseEntity entity);
}
