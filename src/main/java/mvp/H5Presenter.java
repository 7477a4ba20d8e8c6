package mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;

/**
 * Polls the loan state (v1/customer/loanApply) while a web page waits for the quota; failures
 * are left to the next poll.
 */
public class H5Presenter extends BasePresenter<H5View> {

    public void checkLoanQuota() {
        apiService.getLoanStatus(MapUtils.getMap(new HashMap<String, String>()))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ApplyLoanEntity> entity) {
                        view.onApplyLoanResult(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }
}
