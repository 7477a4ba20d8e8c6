package com.cn.zenbetix.project.holacredy.module.main.entity;

public class CouponGiftEntity {
    private int customerCount;
    private int loanCount;
    private int quota;
    private int transunionStatus;

    public int getCustomerCount() {
        return customerCount;
    }

    public int getLoanCount() {
        return loanCount;
    }

    public int getQuota() {
        return quota;
    }

    public int getTransunionStatus() {
        return transunionStatus;
    }
}
