/*
 * Submits a repayment voucher for a RepayUploadView. uploadRepayPic puts the amount, loan id,
 * repayment id and voucher picture into a map, adds a file name when one is given, and sends it
 * through MapUtils.getMap. Success calls showUploadSuccess without reading the response, and
 * failure passes only the message to showError.
 */
package app.repayment;

import util.AppLogger;
import util.StringUtils;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class RepayUploadPresenter extends BasePresenter<RepayUploadView> {

    public void uploadRepayPic(String repayAmout, String loanId, String voucherPic, final String repayId, String fileName) {
        Map<String, String> map = new HashMap<>();
        map.put("amount", repayAmout);
        map.put("loanId", loanId);
        map.put("repayId", repayId);
        map.put("voucherPic", voucherPic);
        // Logs the voucher value before sending, whether or not the upload later succeeds.
        AppLogger.log("repaymentPic------" + voucherPic);
        // fileName is optional; when it is empty it is left out of the request.
        if (!StringUtils.isEmpty(fileName)) {
            map.put("fileName", fileName);
        }


        apiService.repayUploadPic(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity t) {
                        view.showUploadSuccess();
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msg);
                    }
                });
    }
}
