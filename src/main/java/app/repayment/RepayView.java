/*
 * Callbacks for the repayment screen: the discount, coupons with the caller's loading flag, the
 * coupon result, the bank list, and one shared handler for error messages.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.RepayDiscountEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.UseCouponEntity;

public interface RepayView extends BaseView {
    void showDiscount(RepayDiscountEntity t);


    /**
     * loading is the flag that was passed to RepayPresenter.loadCoupons.
     */
    void showCoupons(CouponEntity entity, boolean loading);

    void showUseCouponResult(UseCouponEntity t);

    void showBank(BankEntity t);

    void showError(String msg);
}
