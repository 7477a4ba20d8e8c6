/*
 * Home screen callbacks: order data or an order error, the offline case, and coupon gift data,
 * each paired with the loading flag the presenter was called with.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderEntity;

public interface HomeView extends BaseView {
    void showOrder(OrderEntity entity, boolean loading);

    void showOrderError(String msg, boolean loading);

    void showScanUnavailable(boolean loading);


    //显示优惠券
    void showCouponGift(CouponGiftEntity t, boolean loading);
}
