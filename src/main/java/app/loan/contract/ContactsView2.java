/*
 * Callbacks ContactsPresenter2 calls with its results: the authentication steps, the stored
 * contacts, a contact check, or an error message.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsVerifyEntity;

public interface ContactsView2 extends BaseView {

    void showError(String message);

    void showAuthSteps(ApplyEntity data);

    void showContactsInfo(ContactsInfoEntity data);

    /**
     * position, phone and name are the values passed to verifyContacts, handed back unchanged.
     */
    void showContactsVerify(ContactsVerifyEntity data, int position, String phone, String name);
}
