/*
 * Holds a quota snapshot: two quota amounts, a status code, a paid count, a progress value, an
 * overdue string and a timestamp, all stored and returned unchanged.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class IncreaseQuotaEntity {

    /**
     * The int fields default to 0 when no setter is called, so a zero quota or status cannot be
     * told apart from a value that was never filled.
     */
    private int accountQuota;
    private int increaseLimitStatus;
    /**
     * overdue and timestamp are kept as strings, so callers that compare or sort them must parse
     * them first.
     */
    private String overdue;
    private int paidCountNum;
    private int progressBar;
    private String timestamp;
    private int userQuota;

    public int getAccountQuota() {
        return accountQuota;
    }

    public int getIncreaseLimitStatus() {
        return increaseLimitStatus;
    }

    public String getOverdue() {
        return overdue;
    }

    public int getPaidCountNum() {
        return paidCountNum;
    }

    public int getProgressBar() {
        return progressBar;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getUserQuota() {
        return userQuota;
    }

    public void setAccountQuota(int accountQuota) {
        this.accountQuota = accountQuota;
    }

    public void setIncreaseLimitStatus(int increaseLimitStatus) {
        this.increaseLimitStatus = increaseLimitStatus;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public void setPaidCountNum(int paidCountNum) {
        this.paidCountNum = paidCountNum;
    }

    public void setProgressBar(int progressBar) {
        this.progressBar = progressBar;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserQuota(int userQuota) {
        this.userQuota = userQuota;
    }
}
