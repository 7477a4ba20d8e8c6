package e4;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.msg.entity.MsgEntity;

public interface MsgTypeView extends BaseView {

    void showCatalogs(MsgEntity entity);

    void showError(String message);
}
