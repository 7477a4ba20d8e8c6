package com.cn.zenbetix.project.holacredy.module.repayment.entity;

/**
 * One line of a repayment bank's details, as "title:content,key:flag".
 */
public class BankItemEntity {
    private String itemInfo;

    public String getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(String itemInfo) {
        this.itemInfo = itemInfo;
    }
}
