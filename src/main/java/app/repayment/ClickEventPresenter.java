/*
 * Sends a click report to the server. submitClickEvent puts the loan and repayment ids into a map
 * and passes it through MapUtils.getMap. Its handlers ignore both success and failure, so the view
 * never learns the outcome.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class ClickEventPresenter extends BasePresenter<RepayBaseView> {

    public void submitClickEvent(String loanId, String repayId) {
        Map<String, String> map = new HashMap<>();
        map.put("loanId", loanId);
        map.put("repayId", repayId);


        // view must be non-null when this runs, because its lifecycle transformer is fetched
        // before the request is subscribed.
        apiService.submitClickEvent(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity t) {
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {

                    }
                });
    }
}
