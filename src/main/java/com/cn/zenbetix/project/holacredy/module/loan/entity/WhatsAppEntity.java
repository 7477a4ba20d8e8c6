/*
 * Carries three popup text strings, a coupon value string, a deadline string, one mobile string, a
 * list of mobiles and an int quota as plain fields, each with one getter and one setter. No method
 * validates or transforms anything, so a getter returns exactly what was last set, or null and
 * zero for fields never set.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.util.List;

public class WhatsAppEntity {
    private String appScorePopupText1;
    private String appScorePopupText2;
    private String appScorePopupText3;
    private String appScorecCouponValue;
    /**
     * Stored by reference: setMobiles keeps the caller's list itself, so later changes to that
     * list show through getMobiles.
     */
    private List<String> mobiles;
    /**
     * Primitive, so it reads 0 rather than null when never set.
     */
    private int notUseQuota;


    private String mobile;
    /**
     * Kept as a String, so no date parsing or checking happens here.
     */
    private String scoreActivityDeadline;

    public String getAppScorePopupText1() {
        return appScorePopupText1;
    }

    public String getAppScorePopupText2() {
        return appScorePopupText2;
    }

    public String getAppScorePopupText3() {
        return appScorePopupText3;
    }

    public String getAppScorecCouponValue() {
        return appScorecCouponValue;
    }

    public String getMobile() {
        return mobile;
    }

    public List<String> getMobiles() {
        return mobiles;
    }

    public int getNotUseQuota() {
        return notUseQuota;
    }

    public String getScoreActivityDeadline() {
        return scoreActivityDeadline;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobiles(List<String> mobiles) {
        this.mobiles = mobiles;
    }

    public void setNotUseQuota(int notUseQuota) {
        this.notUseQuota = notUseQuota;
    }

    public void setScoreActivityDeadline(String scoreActivityDeadline) {
        this.scoreActivityDeadline = scoreActivityDeadline;
    }
}
