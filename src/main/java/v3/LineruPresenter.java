package v3;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the Lineru account (card number and password) of the optional quota step,
 * v3/customer/lineruInfo.
 */
public class LineruPresenter extends BasePresenter<LineruView> {

    public void submit(String cardNo, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", cardNo);
        params.put("password", password);
        apiService.lineruLogin(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        view.onSubmitSuccess();
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showMessage(message);
                    }
                });
    }
}
