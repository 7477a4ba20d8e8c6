/*
 * Models a repayment amount response: totals and per-period amounts as strings, plus a list of
 * PricePlanBean entries. RepaymentScheduleAdapter renders that list, reading periodStr, repayTime
 * and repayAmount from each entry.
 */
package com.cn.zenbetix.project.holacredy.module.goods.entity;

import java.io.Serializable;
import java.util.List;

public class RepaymentAmountEntity {
    /**
     * pricePlans (a String) and pricePlan (a List) differ by one letter but are separate fields
     * with separate accessors, so setting one leaves the other unchanged.
     */
    private String pricePlans;
    private String placeOrderPayAmount;
    private String iva;
    private String payableEveryPeriod;
    /**
     * Amounts are strings, so any arithmetic on them needs parsing first.
     */
    private String totalPrice;
    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<PricePlanBean> pricePlan;

    public String getIva() {
        return iva;
    }

    public String getPayableEveryPeriod() {
        return payableEveryPeriod;
    }

    public String getPlaceOrderPayAmount() {
        return placeOrderPayAmount;
    }

    public List<PricePlanBean> getPricePlan() {
        return pricePlan;
    }

    public String getPricePlans() {
        return pricePlans;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setPayableEveryPeriod(String payableEveryPeriod) {
        this.payableEveryPeriod = payableEveryPeriod;
    }

    public void setPlaceOrderPayAmount(String placeOrderPayAmount) {
        this.placeOrderPayAmount = placeOrderPayAmount;
    }

    public void setPricePlan(List<PricePlanBean> pricePlan) {
        this.pricePlan = pricePlan;
    }

    public void setPricePlans(String pricePlans) {
        this.pricePlans = pricePlans;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Serializable although the outer class is not, so a single entry can be serialized on its own
     * but the whole response cannot.
     */
    public static class PricePlanBean implements Serializable{

        private String periodStr;
        private String repayAmount;
        private String repayTime;

        public String getPeriodStr() {
            return periodStr;
        }

        public String getRepayAmount() {
            return repayAmount;
        }

        public String getRepayTime() {
            return repayTime;
        }

        public void setPeriodStr(String periodStr) {
            this.periodStr = periodStr;
        }

        public void setRepayAmount(String repayAmount) {
            this.repayAmount = repayAmount;
        }

        public void setRepayTime(String repayTime) {
            this.repayTime = repayTime;
        }
    }
}
