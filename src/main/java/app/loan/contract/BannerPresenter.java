/*
 * Requests the banner from the API with no parameters of its own and hands the result to a
 * BannerView: the data on success, the error message on failure.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BannerEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;

public class BannerPresenter extends BasePresenter<BannerView> {

    /**
     * Starts from an empty map so MapUtils.getMap builds the request parameters from it; the call
     * returns at once, and the view hears back only through the observer's callbacks.
     */
    public void loadBanner() {
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        apiService.getBanner(MapUtils.getMap(stringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<BannerEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<BannerEntity> bannerEntityBaseEntity) {
                view.showBanner(bannerEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showBannerError(message);
            }
        });
    }
}
