/*
 * Checks the outcome of a PSE payment and reports it to a PseResultView as a plain success or
 * failure. The request carries only the fixed scene value loan. The response body is never read,
 * and neither callback carries data.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class PseResultPresenter extends BasePresenter<PseResultView> {

    public void checkPseResult() {
        Map<String, String> map = new HashMap<>();
        map.put("scene", "loan");


        apiService.getPSEResult(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity t) {
                        view.showPseSuccess();
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        // Both the error code and the message are discarded; the view learns only
                        // that the check failed.
                        view.showPseError();
                    }
                });
    }

}
