/*
 * Wraps a list of redemption records plus a timestamp; each RedeemRecord stores a coupon value, a
 * redeem date and an integer type and returns them unchanged.
 */
package com.cn.zenbetix.project.holacredy.module.mine.entity;

import java.util.List;

public class ExchangeRecordEntity {

    /**
     * Stays null until setRedeemRecord is called, so callers must handle both null and an empty
     * list.
     */
    private List<RedeemRecord> redeemRecord;
    private String timestamp;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes show up in this
     * entity too.
     */
    public List<RedeemRecord> getRedeemRecord() {
        return redeemRecord;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setRedeemRecord(List<RedeemRecord> redeemRecord) {
        this.redeemRecord = redeemRecord;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class RedeemRecord {
        /**
         * 优惠券值
         */
        private String couponValue;
        /**
         * 兑换日期
         */
        private String redeemDate;
        /**
         * An integer code with no meaning assigned in this class; it reads 0 when never set.
         */
        private int type;

        public String getCouponValue() {
            return couponValue;
        }

        public String getRedeemDate() {
            return redeemDate;
        }

        public int getType() {
            return type;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setRedeemDate(String redeemDate) {
            this.redeemDate = redeemDate;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
