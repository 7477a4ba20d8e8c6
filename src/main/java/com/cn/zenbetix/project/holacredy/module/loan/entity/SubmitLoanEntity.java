/*
 * Holds a flat set of fields: a status and description, popup types and texts, a score activity
 * deadline and coupon value, an extra quota amount and several int flags. Each accessor reads or
 * writes a single field with no logic, so the meaning of each flag is fixed by whoever fills and
 * reads it, not here.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class SubmitLoanEntity {
    private String activityUrl;
    /**
     * Flag-like values in this class are ints rather than booleans; they start at 0 and accept any
     * value.
     */
    private int appScorePopupFlag;
    /**
     * The three popup text fields are numbered but independent; none is filled from another.
     */
    private String appScorePopupText1;
    private String appScorePopupText2;
    private String appScorePopupText3;
    /**
     * A String, not a number, so any numeric use needs parsing by the caller.
     */
    private String appScorecCouponValue;
    /**
     * credit_est_profit keeps its underscores in the accessor names, giving getCredit_est_profit
     * and setCredit_est_profit.
     */
    private String credit_est_profit;
    private int delayedArrival;
    private String desc;
    private int extraQuotaAmt;
    /**
     * Because the field name already begins with "get", its getter is getGetAntiRisk, and bean
     * introspection names the property getAntiRisk.
     */
    private int getAntiRisk;
    private int groupChatStatus;
    /**
     * The accessors are isShowPop and setShowPop, so bean introspection reports a property named
     * showPop while the field is named isShowPop. Code that maps by field name and code that maps
     * by accessor name therefore see different names.
     */
    private boolean isShowPop;
    private int loanApplyPopupType;
    private int popupType;
    /**
     * scoreActivityDeadline is plain text; no date parsing or comparison happens here.
     */
    private String scoreActivityDeadline;
    private int status;
    private String timestamp;

    public String getActivityUrl() {
        return this.activityUrl;
    }

    public int getAppScorePopupFlag() {
        return this.appScorePopupFlag;
    }

    public String getAppScorePopupText1() {
        return this.appScorePopupText1;
    }

    public String getAppScorePopupText2() {
        return this.appScorePopupText2;
    }

    public String getAppScorePopupText3() {
        return this.appScorePopupText3;
    }

    public String getAppScorecCouponValue() {
        return this.appScorecCouponValue;
    }

    public String getCredit_est_profit() {
        return this.credit_est_profit;
    }

    public int getDelayedArrival() {
        return this.delayedArrival;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getExtraQuotaAmt() {
        return this.extraQuotaAmt;
    }

    public int getGetAntiRisk() {
        return this.getAntiRisk;
    }

    public int getGroupChatStatus() {
        return this.groupChatStatus;
    }

    public int getLoanApplyPopupType() {
        return this.loanApplyPopupType;
    }

    public int getPopupType() {
        return this.popupType;
    }

    public String getScoreActivityDeadline() {
        return this.scoreActivityDeadline;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns the isShowPop field, which is false on a new instance.
     */
    public boolean isShowPop() {
        return this.isShowPop;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setAppScorePopupFlag(int appScorePopupFlag) {
        this.appScorePopupFlag = appScorePopupFlag;
    }

    public void setAppScorePopupText1(String appScorePopupText1) {
        this.appScorePopupText1 = appScorePopupText1;
    }

    public void setAppScorePopupText2(String appScorePopupText2) {
        this.appScorePopupText2 = appScorePopupText2;
    }

    public void setAppScorePopupText3(String appScorePopupText3) {
        this.appScorePopupText3 = appScorePopupText3;
    }

    public void setAppScorecCouponValue(String appScorecCouponValue) {
        this.appScorecCouponValue = appScorecCouponValue;
    }

    public void setCredit_est_profit(String credit_est_profit) {
        this.credit_est_profit = credit_est_profit;
    }

    public void setDelayedArrival(int delayedArrival) {
        this.delayedArrival = delayedArrival;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtraQuotaAmt(int extraQuotaAmt) {
        this.extraQuotaAmt = extraQuotaAmt;
    }

    public void setGetAntiRisk(int getAntiRisk) {
        this.getAntiRisk = getAntiRisk;
    }

    public void setGroupChatStatus(int groupChatStatus) {
        this.groupChatStatus = groupChatStatus;
    }

    public void setLoanApplyPopupType(int loanApplyPopupType) {
        this.loanApplyPopupType = loanApplyPopupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setScoreActivityDeadline(String scoreActivityDeadline) {
        this.scoreActivityDeadline = scoreActivityDeadline;
    }

    /**
     * Writes isShowPop; the parameter has the same name as the field, hence the this. qualifier.
     */
    public void setShowPop(boolean isShowPop) {
        this.isShowPop = isShowPop;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
