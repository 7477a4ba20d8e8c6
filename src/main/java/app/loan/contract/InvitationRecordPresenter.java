/*
 * Loads the invitation record with no request parameters of its own and hands it to an
 * InvitationRecordView; a failure reaches the view as showError with the server message.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.InvitationRecordEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;

public class InvitationRecordPresenter extends BasePresenter<InvitationRecordView> {

    /**
     * The empty map still passes through MapUtils.getMap, the same step every request here takes
     * before the call; results arrive later through the observer, not as a return value.
     */
    public void loadInvitationRecord() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        apiService.getInvitationRecord(MapUtils.getMap(stringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<InvitationRecordEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<InvitationRecordEntity> invitationRecordEntityBaseEntity) {
                view.showInvitationRecord(invitationRecordEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }
}
