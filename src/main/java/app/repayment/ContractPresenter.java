/*
 * Loads a loan's contract and order details for a ContractView and sends two silent reports. Each
 * method builds a one-entry string map, passes it through MapUtils.getMap to the matching
 * apiService call, binds the request to the view's lifecycle transformer and subscribes with a
 * BaseObserver. The two loaders pass the data to the view on success and only the message text on
 * failure. The statistics and invoice calls discard both outcomes. The loaders give the view to
 * the observer's constructor; the silent calls do not.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.ContractEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderDetailsEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class ContractPresenter extends BasePresenter<ContractView> {

    /**
     * Fetches the contract by loan id and hands the payload's data to showContract. The error code
     * is dropped and only msg reaches showError.
     */
    public void loadContracts(String loanId) {
        Map<String, String> map = new HashMap<>();
        map.put("loanId", loanId);


        apiService.getDetailsContracts(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ContractEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<ContractEntity> t) {
                        view.showContract(t.getData());
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msg);
                    }
                });
    }

    public void loadOrderDetails(String loanId, final boolean loading) {
        Map<String, String> map = new HashMap<>();
        map.put("loanId", loanId);

        apiService.getOrderDetails(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<OrderDetailsEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<OrderDetailsEntity> t) {
                        // loading is captured from the call and passed back unchanged, so the view
                        // receives the same flag it was called with.
                        view.showOrderDetails(t.getData(), loading);
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * Reports a statistics type to the server. Neither success nor failure reaches the view.
     */
    public void submitStatistics(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);

        apiService.submitStatistics(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity t) {
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {

                    }
                });
    }

    /**
     * Sends the invoice URL as a report only. Nothing here receives or saves a file, and the
     * response is ignored.
     */
    public void downloadInvoice(String invoiceUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("invoiceUrl", invoiceUrl);

        apiService.downloadInvoiceEvent(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity t) {
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {

                    }
                });
    }
}
