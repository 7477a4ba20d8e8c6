/*
 * Callbacks for a contacts screen covering errors, authentication steps, data status,
 * basic-information items, submission of basic information and contact check results.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BasicInfoItemEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsVerifyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.DataStatusEntity;

public interface ContactsView extends BaseView {

    void showError(String message);

    void showAuthSteps(ApplyEntity data);

    void showDataStatus(DataStatusEntity data);

    void showBasicInfo(BasicInfoItemEntity data);

    void onBasicInfoSubmitted();

    /**
     * Unlike ContactsView2, the check result carries no row position, phone or name.
     */
    void showContactsVerify(ContactsVerifyEntity data);
}
