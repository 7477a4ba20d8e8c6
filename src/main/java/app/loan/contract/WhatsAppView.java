/*
 * Callbacks for WhatsAppPresenter: the WhatsApp entity, the loan status or its failure, and a
 * score popup paired with the type that requested it.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.WhatsAppEntity;

public interface WhatsAppView extends BaseView {

    void onLoanStatusFailed();

    void showWhatsApp(WhatsAppEntity whatsApp);

    void showLoanStatus(ApplyLoanEntity loanStatus);

    void showScorePopup(WhatsAppEntity whatsApp, int type);
}
