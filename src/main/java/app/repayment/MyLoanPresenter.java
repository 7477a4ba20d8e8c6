/*
 * Fetches the user's loan summary for a MyLoanView. It sends an empty parameter map and hands the
 * data plus the caller's loading flag to showMyLoan.
 */
package app.repayment;

import android.content.Context;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.MyLoanEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;

public class MyLoanPresenter extends BasePresenter<MyLoanView> {
    public void loadMyLoan(final Context context, final boolean loading) {
        HashMap<String, String> map = new HashMap<>();

        apiService.getMyLoan(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<MyLoanEntity>>(view, loading) {
                    @Override
                    protected void onSuccess(BaseEntity<MyLoanEntity> t) {
                        view.showMyLoan(t.getData(),loading);
                    }

                    // Errors are ignored here. MyLoanView declares no error method, so on failure
                    // the view gets no callback at all.
                    @Override
                    protected void onError(String msgCode, String msg) {
                    }
                });
    }
}
