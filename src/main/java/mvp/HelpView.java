package mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RepayAmountEntity;

public interface HelpView extends BaseView {

    void onRepayAmount(RepayAmountEntity entity);

    void onApplyLoan(ApplyLoanEntity entity);

    void onMessage(String message);
}
