/*
 * Loads exchange records in one request with an empty parameter map. The response data goes to
 * showExchangeRecords, or the failure message goes to showError. The view and apiService come from
 * BasePresenter and are used at call time, and the presenter keeps no state of its own.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.mine.entity.ExchangeRecordEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;

public class ExchangeRecordPresenter extends BasePresenter<ExchangeRecordView> {

    public void loadExchangeRecords() {
        HashMap<String, String> params = new HashMap<>();
        apiService.exchangeRecord(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<ExchangeRecordEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ExchangeRecordEntity> baseEntity) {
                view.showExchangeRecords(baseEntity.getData());
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }
}
