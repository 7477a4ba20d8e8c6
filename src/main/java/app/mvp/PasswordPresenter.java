/*
 * Changes or verifies the login password through two independent requests, each reporting success
 * or the server's error message to PasswordView.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class PasswordPresenter extends BasePresenter<PasswordView> {

    public void updateLoginPwd(String oldPwd, String newPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("oldPwd", oldPwd);
        params.put("newPwd", newPwd);
        // confirmPwd is filled from newPwd, so the request always carries matching values and the
        // caller supplies no confirmation.
        params.put("confirmPwd", newPwd);
        apiService.updateLoginPwdByPwd(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                // Success shows the server's message text, not response data.
                view.showPasswordUpdated(baseEntity.getMessage());
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * The type string is passed through unchanged. Success reports onPasswordVerified without
     * data.
     */
    public void verifyPassword(String password,String type){
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("type", type);
        apiService.verifyPwd(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.onPasswordVerified();
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }

}
