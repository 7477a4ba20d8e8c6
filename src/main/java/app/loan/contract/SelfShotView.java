package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;

public interface SelfShotView extends BaseView {

    void onSelfShotUploaded();

    void showMessage(String msg);
}
