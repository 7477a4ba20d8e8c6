/*
 * Receives an upload success, which carries no data, or a failure message.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseView;

public interface RepayUploadView extends BaseView {
    void showUploadSuccess();

    void showError(String msg);
}
