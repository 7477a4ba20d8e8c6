/*
 * Receives GoodsListPresenter results. The boolean arguments come from the presenter call, not
 * from the response.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsListEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;

public interface GoodsListView extends BaseView{

    void onGoodsList(GoodsListEntity data, boolean clearCacheAll);

    void onShowScan(CouponGiftEntity data, boolean isLogin);

    void onGoodsListError(boolean clearCacheAll);

}
