/*
 * Sends the same version request as VersionInfoPresenter but reports to VersionView.showVersion.
 * The platform is fixed to "android-pro", and any failure is dropped by the empty onError, leaving
 * the view with no callback.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.main.entity.VersionEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class VersionPresenter extends BasePresenter<VersionView> {

    public void checkVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android-pro");
        apiService.checkVersion(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<VersionEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<VersionEntity> baseEntity) {
                view.showVersion(baseEntity.getData());
            }

            // VersionView has no error method, so failures stop here silently.
            @Override
            protected void onError(String code, String msg) {

            }
        });
    }
}
