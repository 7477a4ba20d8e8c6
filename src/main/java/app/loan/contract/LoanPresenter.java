/*
 * Runs the loan application screen for LoanView: it loads bank, fast-payment, data, repayment and
 * loan status, submits the loan and a password check, and handles cancellation. Each method runs
 * one string map through MapUtils.getMap into an apiService call composed with the view's
 * lifecycleTransformer, then forwards the data to a matching view callback. Some caller values
 * ride along with the reply: scene is both sent and echoed back, while needCheckBasicInfo and the
 * bank-list booleans are only echoed. Most failures go to showError; cancellation and the password
 * check have their own error callbacks.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CheckPwdEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.DataStatusEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.FastPaymentEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoanCancel;
import com.cn.zenbetix.project.holacredy.module.loan.entity.MyBankEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RepayAmountEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.SubmitLoanEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LoanPresenter extends BasePresenter<LoanView>{


    /**
     * Sends an empty map and passes the LoanCancel data to showLoanCancel. Any error calls
     * showCancelFailed, which takes no message.
     */
    public void cancelLoan() {
        Map<String,String> arr = new HashMap<String,String>();
        apiService.loanCancel(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<LoanCancel>>(view) {
            @Override
            protected void onSuccess(BaseEntity<LoanCancel> response) {
                view.showLoanCancel(response.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showCancelFailed();
            }

        });
    }

    /**
     * The questionnaire key is left out entirely when StringUtils.isEmpty reports it empty. Status
     * and popupId are always put, whatever their value. Failure reuses showCancelFailed.
     */
    public void submitLoanCancelResult(String questionnaire, String status, String popupId) {
        Map<String,String> arr = new HashMap<String,String>();
        if (!StringUtils.isEmpty(questionnaire)) {
            arr.put("questionnaire",questionnaire);
        }
        arr.put("status",status);
        arr.put("popupId",popupId);

        apiService.loanCancelResultSubmit(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity response) {
                view.showCancelResultSubmitted();

            }

            @Override
            protected void onError(String code, String message) {
                view.showCancelFailed();
            }
        });
    }


    /**
     * Amount and term are sent as decimal strings, e.g. applyAmount 5000 and applyDay 14 give
     * amount "5000" and term "14". The coupon id travels under "useOnline" and attachment under
     * "black_box", and scene is fixed to "loan".
     */
    public void submitLoan(String bankId, int applyAmount, int applyDay, String couponId, String attachment) {

        Map<String, String> arr = new HashMap<String, String>();
        arr.put("amount", String.valueOf(applyAmount));
        arr.put("term", String.valueOf(applyDay));
        arr.put("userBankId", bankId);
        arr.put("useOnline", couponId);
        arr.put("scene", "loan");
        arr.put("black_box", attachment);
        apiService.submitLoan(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<SubmitLoanEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<SubmitLoanEntity> response) {
                view.showSubmitLoan(response.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });

    }

    /**
     * The observer is built without the view and both callbacks are empty, so nothing follows from
     * the response.
     */
    public void submitStatistics(String type) {
        Map<String, String> arr = new HashMap<String, String>();
        arr.put("type", type);
        apiService.submitStatistics(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            protected void onSuccess(BaseEntity response) {

            }

            @Override
            protected void onError(String code, String message) {

            }
        });
    }

    /**
     * The password goes under key "pwd". Unlike the other methods, failure passes both the server
     * code and the message, to showCheckPwdError.
     */
    public void checkLoginPwd(String loginPwd) {
        Map<String, String> arr = new HashMap<String, String>();
        arr.put("pwd", loginPwd);
        apiService.loanCheckLoginPwd(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<CheckPwdEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<CheckPwdEntity> response) {
                view.showCheckPwd(response.getData());
            }
            @Override
            protected void onError(String code, String message) {
                view.showCheckPwdError(code, message);
            }
        });
    }

    /**
     * scene is final so the anonymous observer can capture it. The same value is sent and then
     * handed to showDataStatus with the data.
     */
    public void loadDataStatus(final String scene) {
        Map<String, String> arr = new HashMap<String, String>();
        arr.put("scene", scene);
        apiService.getDataStatus(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<DataStatusEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<DataStatusEntity> response) {
                view.showDataStatus(response.getData(), scene);
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Optional values are omitted rather than sent empty. A bankId that StringUtils.isEmpty
     * reports empty drops "bankId", and value 0 drops "applyAmount"; value 3000 sends "3000".
     * needCheckBasicInfo is only echoed to showFastPaymentStatus.
     */
    public void loadFastPaymentStatus(String bankId, int value, final boolean needCheckBasicInfo) {
        Map<String, String> arr = new HashMap<>();
        if (!StringUtils.isEmpty(bankId)) {
            arr.put("bankId", bankId);
        }
        if (value != 0) {
            arr.put("applyAmount", value + "");
        }
        apiService.getFastPaymentStatus(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<FastPaymentEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<FastPaymentEntity> response) {
                view.showFastPaymentStatus(response.getData(), needCheckBasicInfo);
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * None of the three flags is sent; all are echoed to showMyBank, with the response data third
     * in its argument list.
     */
    public void loadMyBank(boolean bankStep, boolean needAutoSelectBank, boolean needLoanTip) {
        HashMap<String, String> arr = new HashMap<>();
        apiService.getMyBank(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<MyBankEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<MyBankEntity> response) {
                view.showMyBank(bankStep, needAutoSelectBank, response.getData(), needLoanTip);
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * The type key is always present: "1" when needLoading is true, otherwise an empty string. For
     * example, (2000, 7, false) sends amount "2000", term "7" and type "".
     */
    public void loadRepayAmount(int applyAmount, int applyDay, boolean needLoading) {
        Map<String, String> arr = new HashMap<String, String>();
        arr.put("amount", applyAmount + "");
        arr.put("term", applyDay + "");
        if (needLoading) {
            arr.put("type", "1");
        } else {
            arr.put("type", "");
        }
        apiService.getRepayAmount(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<RepayAmountEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<RepayAmountEntity> response) {
                view.showRepayAmount(response.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Sends an empty map; the ApplyLoanEntity goes to showLoanStatus and errors go to showError.
     */
    public void loadLoanStatus() {
        HashMap<String, String> arr = new HashMap<>();
        apiService.getLoanStatus(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ApplyLoanEntity> response) {
                view.showLoanStatus(response.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }
}
