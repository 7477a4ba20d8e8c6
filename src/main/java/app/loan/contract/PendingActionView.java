/*
 * Callbacks for an action that either completes or fails with a message.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;

public interface PendingActionView extends BaseView {

    void showError(String message);

    void onActionDone();
}
