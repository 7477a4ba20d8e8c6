/*
 * Feeds a ContactsView2: it loads the application's authentication steps and the stored contacts,
 * and checks one contact's phone number at a time. Each method sends a parameter map through
 * MapUtils.getMap, composes the call with the view's lifecycleTransformer, and reports back only
 * through view callbacks, with failures going to showError.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsVerifyEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class ContactsPresenter2 extends BasePresenter<ContactsView2> {

    /**
     * The observer here is built with BaseObserver's no-argument constructor, unlike the other
     * requests in this class, which pass the view.
     */
    public void loadAuthSteps() {
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        apiService.getAuthSteps(MapUtils.getMap(stringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ApplyEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ApplyEntity> applyEntityBaseEntity) {
                        view.showAuthSteps(applyEntityBaseEntity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }

    /**
     * Loads the stored contacts with no parameters and hands them to showContactsInfo.
     */
    public void loadContactsInfo() {
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        apiService.getContactsInfo(MapUtils.getMap(stringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ContactsInfoEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ContactsInfoEntity> contactsInfoEntityBaseEntity) {
                view.showContactsInfo(contactsInfoEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Sends the phone as "mobile" and, on success, returns the check result together with the
     * caller's position, phone and name, so the view can tell which row an answer belongs to even
     * when several checks are in flight. The phone + "" concatenation turns a null phone into the
     * text "null".
     */
    public void verifyContacts(final int position, String phone, final String name) {
        Map map = new HashMap<>();
        map.put("mobile", phone + "");
        apiService.getContactsCheckLink(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ContactsVerifyEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ContactsVerifyEntity> contactsVerifyEntityBaseEntity) {
                view.showContactsVerify(contactsVerifyEntityBaseEntity.getData(), position, phone, name);
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }
}
