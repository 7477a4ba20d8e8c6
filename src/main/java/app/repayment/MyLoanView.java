/*
 * Single callback that receives the loan summary and the loading flag passed to loadMyLoan.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.MyLoanEntity;

public interface MyLoanView extends BaseView {
    void showMyLoan(MyLoanEntity t, boolean loading);

}
