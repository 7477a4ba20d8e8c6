package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BasicInfoItemEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsVerifyEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The contacts step: the relationship choices (v1/getCreditInfo), the leave-page text of the auth
 * steps and the two emergency contacts (v1/customer/linkAuth).
 */
public class ContactsPresenter extends BasePresenter<ContactsView> {

    public void loadBasicInfo() {
        apiService.getIndustry(MapUtils.getMap(new HashMap<String, String>())).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<BasicInfoItemEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<BasicInfoItemEntity> response) {
                view.showBasicInfo(response.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    public void loadAuthSteps() {
        apiService.getAuthSteps(MapUtils.getMap(new HashMap<String, String>())).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<ApplyEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ApplyEntity> response) {
                view.showAuthSteps(response.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Each contact is {relationship, name, phone}.
     */
    public void submitContacts(String[] one, String[] two) {
        Map<String, String> arr = new HashMap<>();
        arr.put("contactsOneRelationship", one[0]);
        arr.put("contactsOneName", one[1]);
        arr.put("contactsOnePhone", one[2]);
        arr.put("contactsTwoRelationship", two[0]);
        arr.put("contactsTwoName", two[1]);
        arr.put("contactsTwoPhone", two[2]);
        apiService.uploadContacts(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<ContactsVerifyEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ContactsVerifyEntity> response) {
                view.showContactsVerify(response.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }
}
