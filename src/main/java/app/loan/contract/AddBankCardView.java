package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;

public interface AddBankCardView extends BaseView {

    void onBankListLoaded(BankEntity entity);

    void onBindSuccess();

    void showError(String msg);
}
