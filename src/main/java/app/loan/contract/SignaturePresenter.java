package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads the hand-written signature (Base64 JPEG) for the application step set with setStep,
 * lite/customer/uploadSignature.
 */
public class SignaturePresenter extends BasePresenter<PendingActionView> {
    private String step;

    public void setStep(String step) {
        this.step = step;
    }

    public void upload(String base64) {
        Map<String, String> params = new HashMap<>();
        params.put("signature", base64);
        params.put("step", step);
        apiService.uploadSignature(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        view.onActionDone();
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }
}
