/*
 * Callbacks for the profile screen: user info, exit completion, error messages and updated avatar
 * data.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.mine.entity.HeadEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.UserEntity;

public interface MineView extends BaseView {
 void showUserInfo(UserEntity userEntity);

    void onExited();

    void showError(String message);

    void showHead(HeadEntity headEntity);
}
