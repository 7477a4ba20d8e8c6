package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads the selfie (Base64 JPEG) of the loan application, v1/customer/uploadSelfshot.
 */
public class SelfShotPresenter extends BasePresenter<SelfShotView> {

    public void uploadSelfShot(String base64) {
        Map<String, String> params = new HashMap<>();
        params.put("selfshot", base64);
        apiService.uploadSelf(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        view.onSelfShotUploaded();
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showMessage(message);
                    }
                });
    }
}
