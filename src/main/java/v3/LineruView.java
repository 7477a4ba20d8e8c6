package v3;

import com.cn.zenbetix.project.holacredy.base.BaseView;

public interface LineruView extends BaseView {

    void onSubmitSuccess();

    void showMessage(String message);
}
