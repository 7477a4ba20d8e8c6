package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.AgreementEntity;

public interface ContractListView extends BaseView {

    void showAgreements(AgreementEntity entity);
}
