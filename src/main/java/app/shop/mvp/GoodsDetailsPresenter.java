/*
 * Backs a goods details screen with two independent requests. Each unwraps BaseEntity data into a
 * GoodsDetailsView callback and sends failure messages to showError. getGoodsDetails sends the
 * goods id. getGoodsAddress sends an empty map and builds its BaseObserver with an extra false
 * argument. No state is shared between the two, so their responses may arrive in either order.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDetailsEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView> {


    // 按商品 id 获取商品详情
    public void getGoodsDetails(String goodsId) {
        Map<String, String> params = new HashMap<>();
        // A null goodsId is stored as a null entry, since HashMap accepts null values.
        params.put("goodsId", goodsId);
        apiService.getGoodsDetailss(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsDetailsEntity>>(view) {

                    @Override
                    protected void onSuccess(BaseEntity<GoodsDetailsEntity> baseEntity) {
                        view.onGoodsDetails(baseEntity.getData());

                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    public void getGoodsAddress() {
        HashMap<String, String> params = new HashMap<>();
        // Calls the same endpoint as GoodsAddressPresenter.loadGoodsAddress, differing only in the
        // extra false passed to the BaseObserver constructor.
        apiService.getGoodsAddress(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsAddressEntity>>(view,false) {

                    @Override
                    protected void onSuccess(BaseEntity<GoodsAddressEntity> baseEntity) {
                        view.onGoodsAddress(baseEntity.getData());

                    }

                    @Override
                    protected void onError(final String code, String msg) {
                        view.showError(msg);
                    }
                });
    }
}
