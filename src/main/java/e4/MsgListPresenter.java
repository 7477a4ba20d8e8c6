package e4;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.msg.entity.MsgListEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The messages of one category (v2/customer/messageAll) and the loan state behind their buttons:
 * the application (v1/customer/loanApply) and the verification steps (v2/customer/getAuthSteps,
 * sent with the source set before).
 */
public class MsgListPresenter extends BasePresenter<MsgListView> {
    private String applySource;

    public void setApplySource(String applySource) {
        this.applySource = applySource;
    }

    public void loadNoticeList(int type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        apiService.getMsgList(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<MsgListEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<MsgListEntity> entity) {
                        view.showNoticeList(entity.getData().getUserNoticeList());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }

    public void loadApplyLoanInfo() {
        apiService.getLoanStatus(MapUtils.getMap(new HashMap<String, String>()))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<ApplyLoanEntity> entity) {
                        view.onApplyLoanLoaded(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }

    public void requestApplyStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("source", applySource);
        apiService.getAuthSteps(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ApplyEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<ApplyEntity> entity) {
                        view.routeByAuthStatus(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }
}
