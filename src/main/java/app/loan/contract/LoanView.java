package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CheckPwdEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.DataStatusEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.FastPaymentEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoanCancel;
import com.cn.zenbetix.project.holacredy.module.loan.entity.MyBankEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RepayAmountEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.SubmitLoanEntity;

/**
 * The loan screen's answers from LoanPresenter.
 */
public interface LoanView extends BaseView {

    void showLoanCancel(LoanCancel loanCancel);

    void showCancelFailed();

    void showCancelResultSubmitted();

    void showSubmitLoan(SubmitLoanEntity entity);

    void showError(String message);

    void showCheckPwd(CheckPwdEntity entity);

    void showCheckPwdError(String code, String message);

    void showDataStatus(DataStatusEntity entity, String scene);

    void showFastPaymentStatus(FastPaymentEntity entity, boolean needCheckBasicInfo);

    void showMyBank(boolean bankStep, boolean needAutoSelectBank, MyBankEntity entity, boolean needLoanTip);

    void showRepayAmount(RepayAmountEntity entity);

    void showLoanStatus(ApplyLoanEntity entity);
}
