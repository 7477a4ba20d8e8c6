/*
 * Groups the requests of a loan and purchase screen: authentication steps, email checks and codes,
 * purchase and payment, a Google token bind and a statistics ping. Every method builds a string
 * map keyed by server field names, passes it through MapUtils.getMap to apiService, applies the
 * view's lifecycleTransformer and subscribes an anonymous observer. Most failures go to showError
 * with the message only. checkEmailCode uses showEmailCodeError, googleBind passes both code and
 * message to showEmailError, and getAuthSteps and submitStatistics drop errors. Nothing is stored
 * between calls.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BindEmailEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsBuyEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class LoanPresenter extends BasePresenter<LoanView> {

    /**
     * Sends an empty map. The unwrapped ApplyEntity goes to onAuthSteps, and a failure leaves the
     * view with no callback.
     */
    public void getAuthSteps() {
        HashMap<String, String> params = new HashMap<>();
        apiService.getAuthSteps(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ApplyEntity>>(view) {

                    @Override
                    protected void onSuccess(BaseEntity<ApplyEntity> applyEntityBaseEntity) {
                        view.onAuthSteps(applyEntityBaseEntity.getData());
                    }

                    @Override
                    protected void onError(String code, String msg) {
                    }
                });
    }

    /**
     * Success carries no data to the view; onCheckEmail only signals that the request succeeded.
     */
    public void checkEmail(String email) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        apiService.checkEmail(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        view.onCheckEmail();
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * The code argument is sent under the key validateCode. Inside onError, the parameter code
     * shadows this argument and holds the server's error code, which is not used.
     */
    public void checkEmailCode(String email, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("validateCode", code);
        apiService.checkEmailCode(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        view.onCheckEmailCode();
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showEmailCodeError(msg);
                    }
                });
    }

    /**
     * All nine arguments go under keys of the same name with no checks; a null argument stays in
     * the map as a null entry. PayPresenter.buyGoods builds the same request but reports errors
     * through showPayError instead.
     */
    public void buyGoods(String goodsId, String formatId, String payType, String num, String addressId, String selectFormat, String userRemark, String bankName, String bankCode){
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("formatId", formatId);
        params.put("payType", payType);
        params.put("num", num);
        params.put("addressId", addressId);
        params.put("selectFormat", selectFormat);
        params.put("userRemark", userRemark);
        params.put("bankName", bankName);
        params.put("bankCode", bankCode);

        apiService.buyGoods(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsBuyEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<GoodsBuyEntity> goodsBuyEntityBaseEntity) {
                        view.onBuyGoods(goodsBuyEntityBaseEntity.getData());
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /** Pays an order's due amount (shopping/repayment); the PSE link comes back as for a purchase. */
    public void payGoods(String orderId, String bankName, String bankCode) {
        // Success reuses onBuyGoods, so the view cannot tell a payment response from a purchase
        // response. PayPresenter.payGoods instead calls a separate onPayGoods.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("bankName", bankName);
        params.put("bankCode", bankCode);
        apiService.payGoods(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsBuyEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<GoodsBuyEntity> entity) {
                        view.onBuyGoods(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * The unwrapped SendCodeEntity goes to onForgetCode. Failures go to showError like the other
     * email requests, not to showEmailCodeError.
     */
    public void sendForgetCode(String email) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        apiService.sendForgetCode(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {

                    @Override
                    protected void onSuccess(BaseEntity<SendCodeEntity> baseEntity) {
                        view.onForgetCode(baseEntity.getData());
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * The address is sent under the key userMail, unlike checkEmail and sendForgetCode, which use
     * email.
     */
    public void emailAuth(String userMail) {
        Map<String, String> params = new HashMap<>();
        params.put("userMail",userMail);
        apiService.emailAuth(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        view.onEmailAuth();
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * The token is sent as-is under googleIdToken. On failure the error code is passed along with
     * the message, so the view can branch on it.
     */
    public void googleBind(String googleIdToken) {
        Map<String, String> params = new HashMap<>();
        params.put("googleIdToken",googleIdToken);
        apiService.googleBind(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<BindEmailEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<BindEmailEntity> baseEntity) {
                        view.onGoogleBind(baseEntity.getData());
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showEmailError(code,msg);
                    }
                });
    }

    /**
     * 提交统计数据，结果忽略
     */
    public void submitStatistics(String type) {
        // Uses the no-argument BaseObserver constructor and empty handlers, so neither success nor
        // failure reaches the view; the view is used only for lifecycleTransformer.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        apiService.submitStatistics(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                    }

                    @Override
                    protected void onError(String code, String msg) {
                    }
                });
    }

}
