package e4;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.msg.entity.MsgEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;

/**
 * The message categories with their unread counts, v2/customer/messageCatalog.
 */
public class MsgTypePresenter extends BasePresenter<MsgTypeView> {

    public void loadCatalogs() {
        apiService.getMsgTypeList(MapUtils.getMap(new HashMap<String, String>()))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<MsgEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<MsgEntity> entity) {
                        view.showCatalogs(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }
}
