package com.cn.zenbetix.project.holacredy.module.repayment.entity;

public class UseCouponEntity {
    private String repayTotalAmount;
    private String couponAmount;

    public String getRepayTotalAmount() {
        return repayTotalAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }
}
