package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;

public interface CouponView extends BaseView {

    void showCoupons(CouponEntity entity);

    void showMessage(String message);
}
