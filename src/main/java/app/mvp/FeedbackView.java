/*
 * Callbacks for feedback submission: success without data, or an error message.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;

public interface FeedbackView extends BaseView {

    void showFeedbackSuccess();

    void showError(String message);
}
