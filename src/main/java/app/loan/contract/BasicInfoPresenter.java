/*
 * Drives the basic-information form: it loads the lists the form picks from (industries,
 * provinces, the cities of one province, streets), sends and checks email codes, and submits the
 * filled form. Every method builds a string map of request parameters, passes it through
 * MapUtils.getMap, composes the call with the view's lifecycleTransformer and subscribes a
 * BaseObserver built on the view. Each request is independent, and results come back only through
 * BasicInfoView callbacks, with most failures ending in showError and the server message. The
 * class declares no fields of its own.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BasicInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BasicInfoItemEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CityEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.EmailAuthEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ProvinceEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.StreetEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class BasicInfoPresenter extends BasePresenter<BasicInfoView> {

    /**
     * Loads the industry list with no parameters; the data goes to showBasicInfo as a
     * BasicInfoItemEntity.
     */
    public void loadIndustry() {
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        apiService.getIndustry(MapUtils.getMap(stringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<BasicInfoItemEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<BasicInfoItemEntity> basicInfoItemEntityBaseEntity) {
                view.showBasicInfo(basicInfoItemEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Loads the cities of one province, so it needs a provinceCode the user has already chosen,
     * for instance one from the list loadProvince delivered; the code is sent as given, and a null
     * code is still put into the map as a null value.
     */
    public void loadCity(String provinceCode) {
        Map<String, String> map = new HashMap<>();
        map.put("provinceCode", provinceCode);
        apiService.getCity(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<CityEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<CityEntity> entity) {
                view.showCities(entity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    public void loadProvince() {
        Map<String, String> map = new HashMap<>();
        // The type parameter is always the literal "1"; no caller value changes it.
        map.put("type", "1");
        apiService.getProvince(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ProvinceEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ProvinceEntity> entity) {
                view.showProvinces(entity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Unlike loadCity, the street request carries no province or city code; only an empty map goes
     * through MapUtils.getMap.
     */
    public void loadStreet() {
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        apiService.getStreet(MapUtils.getMap(stringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<StreetEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<StreetEntity> entity) {
                view.showStreets(entity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Asks the server to send a code to the given email; the returned SendCodeEntity goes to
     * showSendCode.
     */
    public void sendForgetCode(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        apiService.sendForgetCode(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<SendCodeEntity> entity) {
                        view.showSendCode(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }

    /**
     * Copies the form fields one by one into request keys and sends them; on success it only calls
     * hideLoading, so that call is the view's sole sign of success, and on failure it shows the
     * server message.
     */
    public void submitBasicInfo(BasicInfoEntity entity) {
        Map<String, String> map = new HashMap<>();
        map.put("province", entity.getProvince());
        map.put("city", entity.getCity());
        map.put("street", entity.getStreet());
        map.put("userHouse", entity.getUserHouse());
        map.put("userMarital", entity.getUserMarital());
        map.put("userChildren", entity.getUserChildren());
        map.put("userFamily", entity.getUserFamily());
        map.put("userEducation", entity.getUserEducation());
        map.put("loanPurpose", entity.getLoanPurpose());
        // The literal is the receiver of equals, so a null loan purpose just skips the branch
        // instead of throwing. otherPurposes is sent only when the purpose is exactly "Otros",
        // with matching case and spelling; for any other purpose the key is absent from the map,
        // not empty.
        if ("Otros".equals(entity.getLoanPurpose())) {
            map.put("otherPurposes", entity.getOtherPurposes());
        }
        map.put("userStatus", entity.getUserStatus());
        map.put("companyIndustry", entity.getCompanyIndustry());
        map.put("companyDate", entity.getCompanyDate());
        map.put("companyIncome", entity.getCompanyIncome());
        map.put("area", entity.getArea());
        apiService.submitBasicInfo(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.hideLoading();
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Asks the server to start email verification for userMail; a failure goes to showDialog with
     * both the code and the message, unlike the other requests here, which pass on only the
     * message.
     */
    public void sendEmailAuth(String userMail) {
        Map<String, String> map = new HashMap<>();
        map.put("userMail", userMail);
        apiService.emailAuth(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.showSubmitSuccess();
            }

            @Override
            protected void onError(String code, String message) {
                view.showDialog(code, message);
            }
        });
    }

    /**
     * Asks for the email verification state of the given address and passes the EmailAuthEntity to
     * showEmailAuth.
     */
    public void checkEmailAuth(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        apiService.checkEmailAuth(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<EmailAuthEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<EmailAuthEntity> entity) {
                view.showEmailAuth(entity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Checks the code typed for the email; success calls showLoading2, and a failure is shown as a
     * toast rather than through showError.
     */
    public void checkEmailCode(String email, String validateCode) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("validateCode", validateCode);
        apiService.checkEmailCode(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity emailAuthEntityBaseEntity) {
                        view.showLoading2();
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showToast(message);
                    }
                });
    }

    /**
     * Sends the exit request and calls showSubmitFailed on both success and failure, so the view
     * takes the same path whatever the server answers.
     */
    public void exit() {
        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        apiService.exit(MapUtils.getMap(stringStringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.showSubmitFailed();
            }

            @Override
            protected void onError(String code, String message) {
                view.showSubmitFailed();
            }
        });
    }
}
