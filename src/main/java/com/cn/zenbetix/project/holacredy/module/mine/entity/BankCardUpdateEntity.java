/*
 * Holds a bank-card count, a quota status code, a timestamp and an update flag as plain values,
 * each read and written through its own getter and setter with no checks.
 */
package com.cn.zenbetix.project.holacredy.module.mine.entity;

public class BankCardUpdateEntity {

    /**
     * Primitive ints default to 0, so an unset count or status reads the same as an explicit zero.
     */
    private int maxNumberBankCard;
    private int quotaStatus;
    private String timestamp;
    /**
     * Kept as a String; this class never parses or interprets the flag.
     */
    private String updateBankCardFlag;

    public int getMaxNumberBankCard() {
        return maxNumberBankCard;
    }

    public int getQuotaStatus() {
        return quotaStatus;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUpdateBankCardFlag() {
        return updateBankCardFlag;
    }

    public void setMaxNumberBankCard(int maxNumberBankCard) {
        this.maxNumberBankCard = maxNumberBankCard;
    }

    public void setQuotaStatus(int quotaStatus) {
        this.quotaStatus = quotaStatus;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUpdateBankCardFlag(String updateBankCardFlag) {
        this.updateBankCardFlag = updateBankCardFlag;
    }
}
