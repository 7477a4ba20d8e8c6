/*
 * Callbacks ContractPresenter uses to deliver a contract, order details with the caller's loading
 * flag, or a failure message.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.ContractEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderDetailsEntity;

public interface ContractView extends BaseView {
    void showContract(ContractEntity t);


    void showOrderDetails(OrderDetailsEntity t, boolean loading);


    void showError(String msg);
}
