/*
 * Callbacks the bank card presenter uses to show card data, update eligibility, deletion results
 * and error messages.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.MyBankEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.BankCardUpdateEntity;

public interface BankCardView extends BaseView {

    void showMyBank(MyBankEntity bankEntity);

    void showError(String message);

    /**
     * Receives delete failures, kept apart from showError, which the read calls use.
     */
    void showDeleteError(String message);

    void onBankDeleted();

    void showBankCardUpdatable(BankCardUpdateEntity entity);
}
