/*
 * Runs a PSE repayment for a PseView. loadBankList fetches the banks to choose from, and pay
 * submits the chosen bank and amount and returns the payment result. Both requests go through
 * MapUtils.getMap and the view's lifecycle transformer. Unlike most presenters in this package,
 * both send failures to showError with the server's code as well as its message.
 */
package app.repayment;

import util.StringUtils;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PSEBankEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PayEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class PsePresenter extends BasePresenter<PseView> {

    public void loadBankList() {
        Map<String, String> map = new HashMap<>();
        // The bank list is always requested with the fixed scene value loan.
        map.put("scene", "loan");


        apiService.getPSEBankList(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<PSEBankEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<PSEBankEntity> t) {
                        view.showBankList(t.getData());
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msgCode, msg);
                    }
                });
    }

    public void pay(String repayAmout, final String repayId, String bankId, String bankName, String loanId) {

        Map<String, String> map = new HashMap<>();
        map.put("amount", "" + repayAmout);
        map.put("repayId", "" + repayId);
        map.put("bankName", "" + bankId);
        map.put("bankCode", "" + bankName);
        // The channel is fixed, so every payment from this presenter carries the same channel
        // value.
        map.put("channel", "ONLINE_REPAY_PSE_API");
        // scene is sent only when loanId is non-empty; otherwise the field is left out of the
        // request.
        if (!StringUtils.isEmpty(loanId)) {
            map.put("scene", loanId);
        }


        apiService.payByPSE(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<PayEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<PayEntity> t) {
                        // repayId is final so the anonymous observer can capture it and return it
                        // with the result.
                        view.showPayResult(t.getData(),repayId);
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msgCode, msg);
                    }
                });
    }

}
