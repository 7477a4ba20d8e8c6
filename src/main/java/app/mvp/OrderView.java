/*
 * Callbacks receiving the loaded order data or an error message for display.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderEntity;

public interface OrderView extends BaseView {

    void showOrder(OrderEntity orderEntity);

    void showError(String message);
}
