/*
 * Holds a pending order's id and its flag, both as strings, so callers compare the flag's text
 * rather than testing a boolean.
 */
package com.cn.zenbetix.project.holacredy.module.goods.entity;

/**
 *
 * 待支付订单
 */
public class PendingOrderEntity {

    private String orderId;
    private String pendingOrderFlag;

    public String getOrderId() {
        return orderId;
    }

    public String getPendingOrderFlag() {
        return pendingOrderFlag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPendingOrderFlag(String pendingOrderFlag) {
        this.pendingOrderFlag = pendingOrderFlag;
    }
}
