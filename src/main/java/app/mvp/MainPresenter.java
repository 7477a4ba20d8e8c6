package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.main.entity.UnReadEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The main screen's own requests: the unread message count (v1/customer/unreadMsgCount) and the
 * push token (v1/customer/putFCMToken) and the device SDK's black box (v1/tdData). None shows loading
 * or reports errors.
 */
public class MainPresenter extends BasePresenter<MainView> {

    public void loadUnReadNum() {
        apiService.getUnReadNum(MapUtils.getMap(new HashMap<String, String>()))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<UnReadEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UnReadEntity> entity) {
                        view.showUnReadNum(entity.getData().getUnreadCount());
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }

    public void submitFCMToken(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("fcmToken", token);
        apiService.submitFCMToken(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }

    public void submitTD(String blackBox) {
        Map<String, String> params = new HashMap<>();
        params.put("black_box", blackBox);
        apiService.submitTD(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }
}
