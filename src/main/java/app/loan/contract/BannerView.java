/*
 * Callbacks a BannerPresenter drives: one for the loaded banner, one for a failed load.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BannerEntity;

public interface BannerView extends BaseView {

    void showBannerError(String message);

    void showBanner(BannerEntity data);
}
