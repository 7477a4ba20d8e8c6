/*
 * Callbacks for an order list: the list data, a failure message, and the raw response of a cancel
 * request.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListEntity;

public interface OrderListView extends BaseView{

    void onOrderList(GoodsOrderListEntity goodsOrderListEntity);
    void showError(String errorMsg);
    void onCancelOrder(BaseEntity entity);
}
