package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The banks to choose from (v1/customer/getBank) and binding a card number at one of them
 * (lite/customer/bankCardAuth).
 */
public class AddBankCardPresenter extends BasePresenter<AddBankCardView> {

    public void loadBankList() {
        apiService.getBankList(MapUtils.getMap(new HashMap<String, String>()))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<BankEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<BankEntity> entity) {
                        view.onBankListLoaded(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }

    public void bindBankCard(String bankCardNo, String bankId) {
        Map<String, String> params = new HashMap<>();
        params.put("bankCardNo", bankCardNo);
        params.put("bankId", bankId);
        apiService.addBank(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<BankEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<BankEntity> entity) {
                        view.onBindSuccess();
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }
}
