/*
 * Callbacks for the repayment calculator: the computed repay amount, the current loan status, or
 * an error message.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RepayAmountEntity;

public interface RepayCalculatorView extends BaseView {

    void showError(String message);

    void showLoanStatus(ApplyLoanEntity data);

    void showRepayAmount(RepayAmountEntity data);
}
