/*
 * Posts two kinds of statistics: a channel record for a mobile number and a message id. Both
 * methods build a string map, pass it through MapUtils.getMap and subscribe an observer built
 * without the view whose callbacks are empty, so results and errors are dropped. view must still
 * be attached, because lifecycleTransformer is read from it.
 */
package app.login;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class StatisticsPresenter extends BasePresenter<StatisticsView> {

    public void submitChannelStatistics(String mobile, String channel) {
        Map<String, String> map = new HashMap<>();
        // The type is fixed at 302 on the same submitStatistics endpoint LoginPresenter calls with
        // a caller-supplied type. The channel goes under the key channel_, trailing underscore
        // included.
        map.put("type", "302");
        map.put("mobile", mobile);
        map.put("channel_", channel);

        apiService
                .submitStatistics(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity response) {

                    }

                    @Override
                    protected void onError(String code, String error) {

                    }

                });
    }

    public void submitMessageId(String messageId) {

        Map<String, String> map = new HashMap<>();
        map.put("messageId", messageId);

        apiService
                .submitMsgId(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity response) {

                    }

                    @Override
                    protected void onError(String code, String error) {

                    }

                });

    }

}
