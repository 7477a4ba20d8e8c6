/*
 * Callbacks for the PSE flow: the bank list, a failure with code and message, and a payment result
 * with its repayment id.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PSEBankEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PayEntity;

public interface PseView extends BaseView {
    void showBankList(PSEBankEntity t);

    void showError(String msgCode, String msg);

    void showPayResult(PayEntity t,String repayId);
}
