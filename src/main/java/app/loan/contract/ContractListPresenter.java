package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.AgreementEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;

/**
 * The user's signed agreements, v1/customer/getAgreements.
 */
public class ContractListPresenter extends BasePresenter<ContractListView> {

    public void getAgreements() {
        apiService.getAgreements(MapUtils.getMap(new HashMap<String, String>()))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<AgreementEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<AgreementEntity> entity) {
                        view.showAgreements(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }
}
