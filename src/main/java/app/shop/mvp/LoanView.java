/*
 * Callbacks for LoanPresenter. The no-argument ones only signal that a request succeeded, since
 * the presenter forwards nothing from those responses.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BindEmailEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsBuyEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;

public interface LoanView extends BaseView {

    void onAuthSteps(ApplyEntity entity);

    void onCheckEmail();

    void onCheckEmailCode();

    /**
     * Used only for checkEmailCode failures.
     */
    void showEmailCodeError(String msg);

    /**
     * Called for both the buyGoods and payGoods results.
     */
    void onBuyGoods(GoodsBuyEntity goodsBuyEntity);

    void onForgetCode(SendCodeEntity sendCodeEntity);

    void showError(String msg);

    void onGoogleBind(BindEmailEntity bindEmailEntity);

    void showEmailError(String code, String msg);

    void onEmailAuth();
}
