/*
 * Two callbacks with no arguments, for the PSE result check's success or failure.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseView;

public interface PseResultView extends BaseView {
    void showPseSuccess();

    void showPseError();
}
