/*
 * Holds the data for one popup: its id and type, a coupon value, a quota string, a timestamp and a
 * list of questionnaire strings, all stored and returned as given.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.util.List;

public class LoanCancel {

    /**
     * couponValue and popupType are ints that default to 0, while quota is kept as a string, so
     * arithmetic on the quota needs parsing first.
     */
    private int couponValue;
    private String popupId;
    private int popupType;
    private String quota;
    private String timestamp;
    private List<String> questionnaireList;

    public int getCouponValue() {
        return couponValue;
    }

    public String getPopupId() {
        return popupId;
    }

    public int getPopupType() {
        return popupType;
    }

    public List<String> getQuestionnaireList() {
        return questionnaireList;
    }

    public String getQuota() {
        return quota;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCouponValue(int couponValue) {
        this.couponValue = couponValue;
    }

    public void setPopupId(String popupId) {
        this.popupId = popupId;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setQuestionnaireList(List<String> questionnaireList) {
        this.questionnaireList = questionnaireList;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
