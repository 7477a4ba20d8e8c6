/*
 * Models a goods list response: a timestamp string and a list of GoodsListBean rows, each holding
 * price, status, naming, picture and bookkeeping fields. Unlike GoodsDetailsEntity, neither class
 * implements Serializable. Several fields are typed Object, so they take whatever value the
 * deserializer produces.
 */
package com.cn.zenbetix.project.holacredy.module.goods.entity;

import java.util.List;

public class GoodsListEntity {

    private String timestamp;
    /**
     * goodsList stays null until set, so callers iterating it must check for null as well as for
     * an empty list.
     */
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static, so a row holds no reference to an outer GoodsListEntity and can be built on its own
     * with the implicit no-argument constructor.
     */
    public static class GoodsListBean {

        /**
         * currentPrice and goodsPrice are Integer here but String in GoodsDetailsEntity, and
         * downPayment is the reverse: String here and Integer there.
         */
        private Integer currentPrice;
        /**
         * dataCreateTime is the row's only Long; being boxed, it may be null.
         */
        private Long dataCreateTime;
        private Integer dataEnable;
        private String dataId;
        /**
         * The Object-typed fields (dataUpdateTime, the six extensions, goodsSeq and discountRatio)
         * carry no compile-time type, so reading them needs an instanceof check before any cast.
         */
        private Object dataUpdateTime;
        private String downPayment;
        private Object extensionA;
        private Object extensionB;
        private Object extensionC;
        private Object extensionD;
        private Object extensionE;
        private Object extensionF;
        private String goodsName;
        private String goodsPic;
        private Integer goodsPrice;
        /**
         * goodsStatus is an Integer, so comparing it to an int literal with == unboxes it and
         * throws when it is null.
         */
        private Integer goodsStatus;
        private Object goodsSeq;
        private String picSize;
        /**
         * discountRatio is an Object beside the Integer isDiscount, and nothing here ties the two
         * together, so a row can carry a ratio while isDiscount is null or any other value.
         */
        private Object discountRatio;
        private Integer isDiscount;

        /**
         * Every getter returns the field directly, so boxed values come back null when the data
         * left them out.
         */
        public Integer getCurrentPrice() {
            return currentPrice;
        }

        public Long getDataCreateTime() {
            return dataCreateTime;
        }

        public Integer getDataEnable() {
            return dataEnable;
        }

        public String getDataId() {
            return dataId;
        }

        public Object getDataUpdateTime() {
            return dataUpdateTime;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public Object getExtensionA() {
            return extensionA;
        }

        public Object getExtensionB() {
            return extensionB;
        }

        public Object getExtensionC() {
            return extensionC;
        }

        public Object getExtensionD() {
            return extensionD;
        }

        public Object getExtensionE() {
            return extensionE;
        }

        public Object getExtensionF() {
            return extensionF;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public Integer getGoodsPrice() {
            return goodsPrice;
        }

        public Object getGoodsSeq() {
            return goodsSeq;
        }

        public Integer getGoodsStatus() {
            return goodsStatus;
        }

        public String getPicSize() {
            return picSize;
        }

        public Object getDiscountRatio(){
            return discountRatio;
        }

        public Integer getIsDiscount(){
            return isDiscount;
        }

        public void setCurrentPrice(Integer currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setDataCreateTime(Long dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public void setDataEnable(Integer dataEnable) {
            this.dataEnable = dataEnable;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setDataUpdateTime(Object dataUpdateTime) {
            this.dataUpdateTime = dataUpdateTime;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }

        public void setExtensionA(Object extensionA) {
            this.extensionA = extensionA;
        }

        public void setExtensionB(Object extensionB) {
            this.extensionB = extensionB;
        }

        public void setExtensionC(Object extensionC) {
            this.extensionC = extensionC;
        }

        public void setExtensionD(Object extensionD) {
            this.extensionD = extensionD;
        }

        public void setExtensionE(Object extensionE) {
            this.extensionE = extensionE;
        }

        public void setExtensionF(Object extensionF) {
            this.extensionF = extensionF;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public void setGoodsPrice(Integer goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGoodsSeq(Object goodsSeq) {
            this.goodsSeq = goodsSeq;
        }

        public void setGoodsStatus(Integer goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public void setPicSize(String picSize) {
            this.picSize = picSize;
        }

        public void setDiscountRatio(Object discountRatio){
            this.discountRatio = discountRatio;
        }

        public void setIsDiscount(Integer isDiscount){
            this.isDiscount = isDiscount;
        }
    }
}
