/*
 * Holds a loan amount, day limits, a minimum amount, status values and a timestamp as five ints
 * and two strings. Each getter returns and each setter overwrites one field, with no checks
 * between them.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class ApplyResultEntity {

    /**
     * Unset ints here read as 0, the same as a stored 0.
     */
    private int isDetect;
    private int loanAmount;
    private int maxDays;
    private int minDays;
    /**
     * minLoanAmount is text while loanAmount is an int, so comparing them needs a parse first: for
     * example, Integer.parseInt("500") gives 500. Nothing here checks that minDays <= maxDays.
     */
    private String minLoanAmount;
    private int quotaStatus;
    private String timestamp;

    public int getIsDetect() {
        return isDetect;
    }

    public int getLoanAmount() {
        return loanAmount;
    }

    public int getMaxDays() {
        return maxDays;
    }

    public int getMinDays() {
        return minDays;
    }

    public String getMinLoanAmount() {
        return minLoanAmount;
    }

    public int getQuotaStatus() {
        return quotaStatus;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setIsDetect(int isDetect) {
        this.isDetect = isDetect;
    }

    public void setLoanAmount(int loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public void setMinDays(int minDays) {
        this.minDays = minDays;
    }

    public void setMinLoanAmount(String minLoanAmount) {
        this.minLoanAmount = minLoanAmount;
    }

    public void setQuotaStatus(int quotaStatus) {
        this.quotaStatus = quotaStatus;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
