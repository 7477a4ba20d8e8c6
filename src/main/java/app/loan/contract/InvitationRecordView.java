/*
 * Callbacks InvitationRecordPresenter uses to deliver the invitation record or an error message.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.InvitationRecordEntity;

public interface InvitationRecordView extends BaseView {

    void showError(String message);

    void showInvitationRecord(InvitationRecordEntity data);
}
