package com.cn.zenbetix.project.holacredy.module.repayment.entity;

public class RepayDiscountEntity {
    private String repayAmount;
    private String discount;
    private String hasDiscount;
    private int useCouponFlag;
    private String couponReductionAmount;

    public String getRepayAmount() {
        return repayAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getHasDiscount() {
        return hasDiscount;
    }

    public int getUseCouponFlag() {
        return useCouponFlag;
    }

    public String getCouponReductionAmount() {
        return couponReductionAmount;
    }
}
