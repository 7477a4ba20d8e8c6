/*
 * Results of PayPresenter. showPayError receives the error code with the message, and buy and pay
 * successes arrive through separate callbacks.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsBuyEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PSEBankEntity;

public interface PayView extends BaseView{

    void showPayError(String code, String msg);
    void onBuyGoods(GoodsBuyEntity goodsBuyEntity);
    void onPayGoods(GoodsBuyEntity goodsBuyEntity);

    void onPseBankList(PSEBankEntity pseBankEntity);

}
