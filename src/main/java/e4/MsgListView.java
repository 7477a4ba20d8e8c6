package e4;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.msg.entity.MsgListEntity;

import java.util.List;

public interface MsgListView extends BaseView {

    void showNoticeList(List<MsgListEntity.UserNoticeListBean> data);

    void showError(String message);

    void onApplyLoanLoaded(ApplyLoanEntity entity);

    void routeByAuthStatus(ApplyEntity entity);
}
