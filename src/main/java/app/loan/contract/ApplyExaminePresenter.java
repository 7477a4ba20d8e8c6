/*
 * Drives the loan review screen through ApplyExamineView. Each method builds a string parameter
 * map and passes it through MapUtils.getMap to one apiService call. The call is composed with the
 * view's lifecycleTransformer, and successful data goes back to the view. The view field is read
 * in every method, so it must be set before any call. Two methods feed showLoanStatus from the
 * same getLoanStatus endpoint, and differ only in the scene parameter and in whether failures
 * reach showError.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class ApplyExaminePresenter extends BasePresenter<ApplyExamineView> {

    /**
     * Reports an ad click with type "2". Both callbacks are empty, so the view sees no outcome
     * either way.
     */
    public void jumpAd(String adId) {
        Map<String, String> arr = new HashMap<>();
        arr.put("adId", adId);
        arr.put("type", "2");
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
     * Requests ads with tag "3" and passes the data to showAd. Failures leave the view unchanged.
     */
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

            }
        });
    }

    /**
     * Sends an empty map, and failures surface through showError.
     */
    public void loadLoanStatus() {
        HashMap<String, String> arr = new HashMap<>();
        apiService.getLoanStatus(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ApplyLoanEntity> response) {
                view.showLoanStatus(response.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }
    /**
     * Adds scene "grant". Unlike loadLoanStatus, errors are dropped and the observer is built
     * without the view.
     */
    public void loadGrantStatus() {
        Map<String,String> arr = new HashMap<>();
        arr.put("scene","grant");
        apiService.getLoanStatus(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<ApplyLoanEntity> response) {
                view.showLoanStatus(response.getData());
            }

            @Override
            protected void onError(String code, String message) {

            }
        });
    }
}
