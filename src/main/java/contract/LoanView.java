package contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.goods.entity.PopularActivityEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.PopupEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RecentlyDueOrderEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;

/**
 * The home loan card (LoanFragment).
 */
public interface LoanView extends BaseView {

    void onExchangeSuccess(String msg);

    void onExchangeFailed(String msg);

    void showHomeAds(LoadADEntity entity);

    void showToast(String msg);

    void showToastAndStopRefresh(String title, String msg, boolean isHideRefresh);

    void showActivityBanners(PopularActivityEntity entity);

    void showCouponGift(CouponGiftEntity entity);

    void showLoanState(ApplyLoanEntity entity, boolean isAutoCheck, boolean isHideRefresh);

    void checkVersion(PopupEntity popup);

    void updateRepayment(RecentlyDueOrderEntity orderEntity);

    void onApplyInfo(ApplyEntity apply, boolean isApply);
}
