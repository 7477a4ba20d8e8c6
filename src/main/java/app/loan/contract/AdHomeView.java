package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;

/**
 * The refusal screen's ads (ApplyRefusePresenter).
 */
public interface AdHomeView extends BaseView {

    void showAd(LoadADEntity ad);

    void showError(String message);
}
