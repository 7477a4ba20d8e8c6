/*
 * Callbacks a basic-information screen receives. They cover showLoading2 and hideLoading, error
 * and toast messages, and the saved info. They also cover a dialog keyed by id with a cancel
 * label, a sent verification code, and submit success or failure. The rest deliver province, city
 * and street lists for address picking, plus email authorization data.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BasicInfoItemEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CityEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.EmailAuthEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ProvinceEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.StreetEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;

public interface BasicInfoView extends BaseView {

    void showLoading2();

    void hideLoading();

    void showError(String message);

    void showToast(String message);


    void showBasicInfo(BasicInfoItemEntity basicInfo);

    void showDialog(String id, String cancel);

    void showSendCode(SendCodeEntity sendCode);

    void showSubmitSuccess();

    void showSubmitFailed();

    void showProvinces(ProvinceEntity province);

    void showCities(CityEntity city);

    void showStreets(StreetEntity street);

    void showEmailAuth(EmailAuthEntity emailAuth);
}
