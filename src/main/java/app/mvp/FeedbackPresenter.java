/*
 * Submits feedback text to the server and reports plain success or the failure message to
 * FeedbackView through one request.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    /**
     * The email field is read from CommonUtils at send time rather than passed by the caller.
     * Success gives the view no data.
     */
    public void submitFeedback(String message) {
        Map<String, String> params = new HashMap<>();
        params.put("feedback", message);
        params.put("email", CommonUtils.getEmail());
        apiService.uploadFeedback(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.showFeedbackSuccess();
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }
}
