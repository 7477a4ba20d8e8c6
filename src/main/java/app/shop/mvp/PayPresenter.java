/*
 * Runs a payment screen with three independent requests: loading the PSE bank list, buying goods,
 * and paying an existing order. The bank name and code that buyGoods and payGoods send are plain
 * strings from the caller; nothing here checks them against the loaded list. Every failure goes to
 * showPayError with both the error code and the message. LoanPresenter's matching requests pass
 * only the message to showError.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsBuyEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PSEBankEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends BasePresenter<PayView> {

    /**
     * Same keys as LoanPresenter.buyGoods. HashMap keeps null values, so an unset option is put as
     * a null entry.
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
                        view.showPayError(code, msg);
                    }
                });
    }


    public void getPSEBankList(){
        Map<String, String> params = new HashMap<>();
        // The scene key is fixed to goods, so this always asks for the bank list of the goods
        // scene; callers cannot choose another.
        params.put("scene", "goods");

        apiService.getPSEBankList(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<PSEBankEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<PSEBankEntity> pseBankEntityBaseEntity) {
                        view.onPseBankList(pseBankEntityBaseEntity.getData());
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showPayError(code, msg);
                    }
                });
    }

    /**
     * Success goes to onPayGoods, separate from onBuyGoods, so the view can tell the two results
     * apart even though both carry a GoodsBuyEntity.
     */
    public void payGoods(String orderId, String bankName, String bankCode){
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("bankName", bankName);
        params.put("bankCode", bankCode);

        apiService.payGoods(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsBuyEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<GoodsBuyEntity> goodsBuyEntityBaseEntity) {
                        view.onPayGoods(goodsBuyEntityBaseEntity.getData());
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showPayError(code, msg);
                    }
                });
    }

}
