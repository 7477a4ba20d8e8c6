/*
 * Backs a loan refusal screen whose view is AdHomeView. It loads ads with tag "3" and shows them
 * or the error message. It also fires two reports whose responses are ignored: an ad click tagged
 * type "3" and a behavior event. Every request runs a parameter map through MapUtils.getMap and
 * composes the apiService result with the view's lifecycleTransformer, so the view must be set
 * before any method is called.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class ApplyRefusePresenter extends BasePresenter<AdHomeView> {

    /**
     * Same ad-click report as the review screen, but with type "3"; nothing reaches the view.
     */
    public void jumpAd(String adId) {
        Map<String, String> arr = new HashMap<>();
        arr.put("adId", adId);
        arr.put("type", "3");
        apiService.adJump(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            protected void onSuccess(BaseEntity response) {

            }

            @Override
            protected void onError(String code, String message) {

            }
        });
    }

    /**
     * The caller's type string is sent unchanged under key "type", and neither outcome is shown.
     */
    public void recordBehavior(String type) {
        Map<String, String> arr = new HashMap<>();
        arr.put("type", type);
        apiService.appBehavior(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            protected void onSuccess(BaseEntity response) {

            }

            @Override
            protected void onError(String code, String message) {

            }
        });
    }

    public void loadAd() {
        Map<String, String> arr = new HashMap<>();
        arr.put("tag", "3");
        apiService.loadAD(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<LoadADEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<LoadADEntity> response) {
                view.showAd(response.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }
}
