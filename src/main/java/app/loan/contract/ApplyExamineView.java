/*
 * Callbacks ApplyExaminePresenter uses to deliver the ad, the loan status from both of its status
 * queries, and error messages.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;

public interface ApplyExamineView extends BaseView {

    void showError(String message);

    void showAd(LoadADEntity ad);

    void showLoanStatus(ApplyLoanEntity status);
}
