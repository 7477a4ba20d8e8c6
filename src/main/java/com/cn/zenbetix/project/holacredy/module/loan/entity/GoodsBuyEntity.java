/*
 * Holds a payment id, a boolean down-payment flag, two URL strings and a timestamp in a mutable
 * object with plain accessors.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class GoodsBuyEntity {

    private String paymentId;
    /**
     * A boolean, so its getter is isDownPaymentFlag; unset, it reads false.
     */
    private boolean downPaymentFlag;
    /**
     * pseURL and bankListURL are stored as plain strings with no URL checks, and either may be
     * null.
     */
    private String pseURL;
    private String bankListURL;
    private String timestamp;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public boolean isDownPaymentFlag() {
        return downPaymentFlag;
    }

    public void setDownPaymentFlag(boolean downPaymentFlag) {
        this.downPaymentFlag = downPaymentFlag;
    }

    public String getPseURL() {
        return pseURL;
    }

    public void setPseURL(String pseURL) {
        this.pseURL = pseURL;
    }

    public String getBankListURL() {
        return bankListURL;
    }

    public void setBankListURL(String bankListURL) {
        this.bankListURL = bankListURL;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
