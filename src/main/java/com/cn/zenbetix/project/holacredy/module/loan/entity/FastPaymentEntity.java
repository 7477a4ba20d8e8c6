/*
 * Holds two int flags, a fast-payment time string, three money amounts and a timestamp, each with
 * a plain getter and setter and no checks.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class FastPaymentEntity {

    /**
     * cobreOriginalCost, cobreServiceCharge and fundArrivalAmount are all strings. Any arithmetic
     * needs parsing by the caller, and nothing here checks that the amounts agree with each other.
     */
    private String cobreOriginalCost;
    /**
     * signatureFlag and fastPaymentFlag are plain ints that default to 0; the class gives no
     * meaning to their values.
     */
    private int signatureFlag;
    private int fastPaymentFlag;
    /**
     * A string, like timestamp, so ordering or comparing times needs the caller to parse them.
     */
    private String fastPaymentTime;
    private String cobreServiceCharge;
    private String fundArrivalAmount;
    private String timestamp;

    public String getCobreOriginalCost() {
        return cobreOriginalCost;
    }

    public void setCobreOriginalCost(String cobreOriginalCost) {
        this.cobreOriginalCost = cobreOriginalCost;
    }

    public int getSignatureFlag() {
        return signatureFlag;
    }

    public void setSignatureFlag(int signatureFlag) {
        this.signatureFlag = signatureFlag;
    }

    public int getFastPaymentFlag() {
        return fastPaymentFlag;
    }

    public void setFastPaymentFlag(int fastPaymentFlag) {
        this.fastPaymentFlag = fastPaymentFlag;
    }

    public String getFastPaymentTime() {
        return fastPaymentTime;
    }

    public void setFastPaymentTime(String fastPaymentTime) {
        this.fastPaymentTime = fastPaymentTime;
    }

    public String getCobreServiceCharge() {
        return cobreServiceCharge;
    }

    public void setCobreServiceCharge(String cobreServiceCharge) {
        this.cobreServiceCharge = cobreServiceCharge;
    }

    public String getFundArrivalAmount() {
        return fundArrivalAmount;
    }

    public void setFundArrivalAmount(String fundArrivalAmount) {
        this.fundArrivalAmount = fundArrivalAmount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
