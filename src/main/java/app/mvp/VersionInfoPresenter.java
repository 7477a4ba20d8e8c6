/*
 * Checks for an app version with platform fixed to "android-pro" and passes the response data to
 * showVersionInfo. Errors are swallowed by an empty handler, so a failed check gives the view no
 * callback and no message.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.main.entity.VersionEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class VersionInfoPresenter extends BasePresenter<VersionInfoView> {

    public void checkVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android-pro");
        apiService.checkVersion(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<VersionEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<VersionEntity> versionEntityBaseEntity) {
                view.showVersionInfo(versionEntityBaseEntity.getData());
            }

            // VersionInfoView declares no error callback, so failures end here.
            @Override
            protected void onError(String code, String msg) {

            }
        });
    }
}
