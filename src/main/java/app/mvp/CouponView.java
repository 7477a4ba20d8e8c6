/*
 * Callbacks for the coupon screen: gift data, exchange success or error messages, and user info
 * results or failure, each with a flag.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.UserEntity;

public interface CouponView extends BaseView {

    void showCouponGift(CouponGiftEntity couponGiftEntity,boolean isShowScan);

    void showExchangeSuccess(String message);

    void showExchangeError(String message);

    void showUserInfo(UserEntity userEntity, boolean isFirstLoad);

    void showUserInfoError(boolean isFirstLoad);
}
