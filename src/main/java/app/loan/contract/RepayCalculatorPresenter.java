/*
 * Backs a repayment calculator: it asks the server for the repay amount of a chosen amount and
 * term, loads the current loan status, and records statistics. Each request passes a map through
 * MapUtils.getMap and is composed with the view's lifecycleTransformer. Every request except
 * statistics ends in a RepayCalculatorView callback; the statistics answer is ignored.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RepayAmountEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class RepayCalculatorPresenter extends BasePresenter<RepayCalculatorView> {

    /**
     * The repay amount is computed by the server, not here. Both integers are sent as decimal
     * text, so loanAmount 1000 and loanDaysLimit 7 become amount "1000" and term "7".
     */
    public void calculateRepayAmount(int loanAmount, int loanDaysLimit) {
        Map map = new HashMap<>();
        map.put("amount", loanAmount + "");
        map.put("term", loanDaysLimit + "");
        apiService.getCalculatorRepayAmount(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<RepayAmountEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<RepayAmountEntity> repayAmountEntityBaseEntity) {
                view.showRepayAmount(repayAmountEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Same loan status request as in LoanApplyPresenter; the result goes to showLoanStatus.
     */
    public void loadLoanStatus() {
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        apiService.getLoanStatus(MapUtils.getMap(stringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ApplyLoanEntity> applyLoanEntityBaseEntity) {
                view.showLoanStatus(applyLoanEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * The position value is sent as "type"; both callbacks are empty and the observer is built
     * without the view, so neither a result nor an error reaches the caller.
     */
    public void submitStatistics(String position) {
        Map<String, String> map = new HashMap<>();
        map.put("type", position);
        apiService.submitStatistics(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {

            }

            @Override
            protected void onError(String code, String message) {

            }
        });
    }
}
