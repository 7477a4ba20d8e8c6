package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.FileEntity;

public interface IDCardView extends BaseView {

    void showIDCard(FileEntity file, int idCardType);

    void showMessage(String msg);
}
