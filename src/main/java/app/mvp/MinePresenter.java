/*
 * Backs the profile screen: it loads user info, applies for a loan, logs out and uploads an avatar
 * path, each as one apiService request composed with the view's lifecycle transformer. applyLoan
 * and loadUserInfo are chained, so a successful loan application with certain quota statuses
 * starts a fresh user info load, whose result arrives through showUserInfo. Errors from applyLoan
 * and submitHead go to showError, and exit treats failure the same as success.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.HeadEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.UserEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MinePresenter extends BasePresenter<MineView> {

    /**
     * Errors only post the message through EventBus, and the view is not called.
     */
    public void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        apiService.getUserInfo(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<UserEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<UserEntity> baseEntity) {
                view.showUserInfo(baseEntity.getData());
            }

            @Override
            protected void onError(String code, String msg) {
                EventBus.getDefault().post(msg);
            }
        });
    }

    /**
     * Sends an empty parameter map. On failure the server message goes to showError.
     */
    public void applyLoan(){
        HashMap<String, String> params = new HashMap<>();
        apiService.applyLoan(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ApplyLoanEntity> applyLoanEntityBaseEntity) {
                // For any other status, for example 2, the success path ends here with no view
                // callback.
                int status = applyLoanEntityBaseEntity.getData().getQuotaStatus();
                // reload the user info only for quota status 1 or 9
                if(1 == status
                        || 9 == status){
                    loadUserInfo();
                }
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * onExited is called from both branches, so the view proceeds whether or not the server
     * accepted the exit request.
     */
    public void exit() {
        HashMap<String, String> params = new HashMap<>();
        apiService.exit(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.onExited();
            }

            @Override
            protected void onError(String code, String msg) {
                view.onExited();
            }
        });
    }

    /**
     * Sends the given path string as avatarPic. The HeadEntity data from the response is shown on
     * success.
     */
    public void submitHead(String filePath) {
        Map<String, String> params = new HashMap<>();
        params.put("avatarPic", filePath);
        apiService.submitHead(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<HeadEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<HeadEntity> headEntityBaseEntity) {
                view.showHead(headEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }
}
