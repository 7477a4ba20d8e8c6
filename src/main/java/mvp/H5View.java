package mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;

public interface H5View extends BaseView {

    void onApplyLoanResult(ApplyLoanEntity entity);
}
