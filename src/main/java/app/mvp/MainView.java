package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;

public interface MainView extends BaseView {
    void showUnReadNum(int count);
}
