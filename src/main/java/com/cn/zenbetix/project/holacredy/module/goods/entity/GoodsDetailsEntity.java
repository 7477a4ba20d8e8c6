/*
 * Holds the detail of one goods item as Java-serializable data: display text, prices kept as
 * strings, counts, picture paths and a per-period price plan. Every field is reached only through
 * its getter and setter. The nested PricePlanBean is serializable too, so the whole object graph
 * can be written out.
 */
package com.cn.zenbetix.project.holacredy.module.goods.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * renaming a field makes earlier serialized instances fail to deserialize.
 */
public class GoodsDetailsEntity implements Serializable {

    private String cover;
    private String currentPrice;
    /**
     * downPayment, downPaymentFlag, isDiscount, sold and totalInventory are boxed types, so they
     * may be null, and unboxing them into primitives throws NullPointerException.
     */
    private Integer downPayment;
    private Boolean downPaymentFlag;
    private String expressDay;
    private String formats;
    private String goodsDetails;
    private String goodsName;
    /**
     * Prices here are strings while GoodsListEntity keeps currentPrice and goodsPrice as Integer,
     * so values moving between the two need conversion.
     */
    private String goodsPrice;
    private Integer isDiscount;
    private String iva;
    private String payableEveryPeriod;
    private String picSize;
    private String placeOrderPayAmount;
    private String timestamp;
    private Integer sold;
    private Integer totalInventory;
    /**
     * The list is serialized with the entity, so its runtime implementation must itself be
     * serializable or writing the object fails.
     */
    private List<String> pictures;
    private List<PricePlanBean> pricePlan;

    public String getCover() {
        return cover;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public Integer getDownPayment() {
        return downPayment;
    }

    /**
     * Returns Boolean, so using it directly as an if condition throws when the field was never
     * set; comparing with Boolean.TRUE treats null as false.
     */
    public Boolean getDownPaymentFlag() {
        return downPaymentFlag;
    }

    public String getExpressDay() {
        return expressDay;
    }

    public String getFormats() {
        return formats;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public Integer getIsDiscount() {
        return isDiscount;
    }

    public String getIva() {
        return iva;
    }

    public String getPayableEveryPeriod() {
        return payableEveryPeriod;
    }

    public String getPicSize() {
        return picSize;
    }

    public String getPlaceOrderPayAmount() {
        return placeOrderPayAmount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Integer getSold() {
        return sold;
    }

    public Integer getTotalInventory() {
        return totalInventory;
    }

    /**
     * Getters return the stored lists themselves, so a caller that edits the result changes this
     * entity.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public List<PricePlanBean> getPricePlan() {
        return pricePlan;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDownPayment(Integer downPayment) {
        this.downPayment = downPayment;
    }

    public void setDownPaymentFlag(Boolean downPaymentFlag) {
        this.downPaymentFlag = downPaymentFlag;
    }

    public void setExpressDay(String expressDay) {
        this.expressDay = expressDay;
    }

    public void setFormats(String formats) {
        this.formats = formats;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setIsDiscount(Integer isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setPayableEveryPeriod(String payableEveryPeriod) {
        this.payableEveryPeriod = payableEveryPeriod;
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }

    public void setPlaceOrderPayAmount(String placeOrderPayAmount) {
        this.placeOrderPayAmount = placeOrderPayAmount;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSold(Integer sold) {
        this.sold = sold;
    }

    public void setTotalInventory(Integer totalInventory) {
        this.totalInventory = totalInventory;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPricePlan(List<PricePlanBean> pricePlan) {
        this.pricePlan = pricePlan;
    }

    /**
     * Same three string fields as RepaymentAmountEntity.PricePlanBean but a separate type, so
     * RepaymentScheduleAdapter cannot take these entries without copying them across.
     */
    public static class PricePlanBean implements Serializable {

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
