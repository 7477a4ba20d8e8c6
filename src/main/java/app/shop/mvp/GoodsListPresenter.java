/*
 * Loads the goods list and a scan-display result for a listing screen. getGoodsLists carries the
 * caller's clearCacheAll flag through to whichever view callback ends the request. loadGoodsLists
 * is the same request with the flag fixed to true and a no-argument BaseObserver. On failure both
 * list methods call onGoodsListError, while loadShowScan gives the view no failure callback.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsListEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.ToastEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class GoodsListPresenter extends BasePresenter<GoodsListView> {

    /**
     * clearCacheAll is final because the anonymous observer captures it. The same value is echoed
     * unchanged to onGoodsList or onGoodsListError.
     */
    public void getGoodsLists(final boolean clearCacheAll) {
        HashMap<String, String> params = new HashMap<>();
        apiService.getGoodsLists(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsListEntity>>(view) {

                    @Override
                    protected void onSuccess(BaseEntity<GoodsListEntity> baseEntity) {
                        view.onGoodsList(baseEntity.getData(),clearCacheAll);
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        new ToastEntity().setMsg(msg);
                        // GoodsListView has no showError, so the message is posted through
                        // EventBus, then the view is told the load failed.
                        EventBus.getDefault().post(msg);
                        view.onGoodsListError(clearCacheAll);

                    }
                });
    }

    /**
     * isLogin is not sent to the server; it is only handed back with the result. A failed request
     * produces no view callback at all.
     */
    public void loadShowScan(final boolean isLogin) {
        HashMap<String, String> params = new HashMap<>();
        // Uses the no-argument BaseObserver constructor, unlike getGoodsLists.
        apiService.isShowScan(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<CouponGiftEntity>>() {

                    @Override
                    protected void onSuccess(BaseEntity<CouponGiftEntity> baseEntity) {
                        view.onShowScan(baseEntity.getData(),isLogin);
                    }

                    @Override
                    protected void onError(String code, String msg) {
                    }
                });
    }

    /**
     * Unlike getGoodsLists, a failure here posts nothing on EventBus; the view only gets
     * onGoodsListError(true).
     */
    public void loadGoodsLists() {
        HashMap<String, String> params = new HashMap<>();
        apiService.getGoodsLists(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsListEntity>>() {

                    @Override
                    protected void onSuccess(BaseEntity<GoodsListEntity> baseEntity) {
                        view.onGoodsList(baseEntity.getData(),true);

                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.onGoodsListError(true);
                    }
                });
    }

}
