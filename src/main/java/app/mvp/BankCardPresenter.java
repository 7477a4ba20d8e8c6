/*
 * Drives the bank card screen. Each public method sends one request through the inherited
 * apiService, composes it with the view's lifecycle transformer, and maps the outcome onto a
 * BankCardView callback. Parameters are gathered in a string map and passed through
 * MapUtils.getMap before the call. Nothing is stored between calls, and the view field from
 * BasePresenter is dereferenced at call time, so it must be set before any method runs. Delete
 * failures go to showDeleteError, while the two read calls share showError.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.MyBankEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.BankCardUpdateEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class BankCardPresenter extends BasePresenter<BankCardView>{

    /**
     * Sends the given card id as userBankId. Success reports onBankDeleted without data, and
     * failure passes the server message to the delete-specific error callback.
     */
    public void deleteBank(String userBankId){
        Map<String, String> params = new HashMap<>();
        params.put("userBankId", userBankId);
        apiService.delBank(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.onBankDeleted();
            }

            @Override
            protected void onError(String code, String msg) {
                view.showDeleteError(msg);
            }
        });
    }

    /**
     * Starts from an empty parameter map and passes the response data straight to the view without
     * inspecting it.
     */
    public void checkBankCardUpdatable(){
        HashMap<String, String> params = new HashMap<>();
        apiService.isBankCardCanUpdate(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<BankCardUpdateEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<BankCardUpdateEntity> baseEntity) {
                view.showBankCardUpdatable(baseEntity.getData());
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * Starts from an empty parameter map; the MyBankEntity data is handed to showMyBank as
     * received.
     */
    public void loadMyBank(){
        HashMap<String, String> params = new HashMap<>();
        apiService.getMyBank(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<MyBankEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<MyBankEntity> myBankEntityBaseEntity) {
                view.showMyBank(myBankEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }
}
