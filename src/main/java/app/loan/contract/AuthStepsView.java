/*
 * Callbacks for AuthStepsPresenter: the step list, an error message, and completion of the
 * failed-submission report.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;

public interface AuthStepsView extends BaseView {


    void showError(String message);

    void onSubmitFinished();

    void showAuthSteps(ApplyEntity apply);
}
