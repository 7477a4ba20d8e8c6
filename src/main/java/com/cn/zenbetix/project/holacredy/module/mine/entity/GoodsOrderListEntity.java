/*
 * Holds a timestamp and a list of OrderList rows, each row a flat set of order, goods, repayment
 * and delivery fields. Nothing is computed or checked: every setter stores its argument and every
 * getter returns it. Most amounts and dates in a row are Strings, while status and count fields
 * are ints. These types differ in places from the Order shape in GoodsOrderListDetailsEntity, so
 * values copied between the two classes need conversion.
 */
package com.cn.zenbetix.project.holacredy.module.mine.entity;

import java.util.List;

public class GoodsOrderListEntity {

    private String timestamp;
    /**
     * Null until set; getOrderList hands back this same list rather than a copy.
     */
    private List<OrderList> orderList;

    public List<OrderList> getOrderList() {
        return orderList;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setOrderList(List<OrderList> orderList) {
        this.orderList = orderList;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * One row of the list; its fields overlap with GoodsOrderListDetailsEntity.Order but add name,
     * street, house and phone fields that Order itself lacks.
     */
    public static class OrderList {

        /**
         * 下一期待还款期号
         */
        private String currentWaitRepayPeriod;
        /**
         * 下一期待还款金额
         */
        private String currentWaitRepayPeriodAmount;
        private String oneName;
        private String street;
        /**
         * A String here, whereas Order.dataCreateTime in GoodsOrderListDetailsEntity is a long;
         * neither class converts between the two.
         */
        private String dataCreateTime;
        private String orderNo;
        /**
         * totalPeriods, downPaymentStatus, orderStatus, payType and expressStatus are ints that
         * read 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int totalPeriods;
        /**
         * goodsPicturePath, cover and goodsPic are three separate String fields; none falls back
         * to another when null.
         */
        private String goodsPicturePath;
        /**
         * Declared as a String here but as an int in GoodsOrderListDetailsEntity.Order, so the two
         * values are not directly interchangeable.
         */
        private String payableEveryPeriod;
        private String orderDownPayments;
        private String cover;
        private int downPaymentStatus;
        private int orderStatus;
        private String goodsName;
        private String restAmount;
        private String orderPrice;
        /**
         * A separate field from orderNo; neither is derived from the other.
         */
        private String orderId;
        private int payType;
        private String format;
        private String userHouse;
        private String phone;
        private int expressStatus;

        private String goodsPic;

        public String getCurrentWaitRepayPeriod() {
            return currentWaitRepayPeriod;
        }

        public String getCurrentWaitRepayPeriodAmount() {
            return currentWaitRepayPeriodAmount;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public int getExpressStatus() {
            return expressStatus;
        }

        public void setExpressStatus(int expressStatus) {
            this.expressStatus = expressStatus;
        }

        public void setCurrentWaitRepayPeriod(String currentWaitRepayPeriod) {
            this.currentWaitRepayPeriod = currentWaitRepayPeriod;
        }

        public void setCurrentWaitRepayPeriodAmount(String currentWaitRepayPeriodAmount) {
            this.currentWaitRepayPeriodAmount = currentWaitRepayPeriodAmount;
        }

        public String getOneName() {
            return oneName;
        }

        public String getStreet() {
            return street;
        }

        public String getDataCreateTime() {
            return dataCreateTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getTotalPeriods() {
            return totalPeriods;
        }

        public String getGoodsPicturePath() {
            return goodsPicturePath;
        }

        public String getPayableEveryPeriod() {
            return payableEveryPeriod;
        }

        public String getOrderDownPayments() {
            return orderDownPayments;
        }

        public String getCover() {
            return cover;
        }

        public int getDownPaymentStatus() {
            return downPaymentStatus;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getRestAmount() {
            return restAmount;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getPayType() {
            return payType;
        }

        public String getFormat() {
            return format;
        }

        public String getUserHouse() {
            return userHouse;
        }

        public void setOneName(String oneName) {
            this.oneName = oneName;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setDataCreateTime(String dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setTotalPeriods(int totalPeriods) {
            this.totalPeriods = totalPeriods;
        }

        public void setGoodsPicturePath(String goodsPicturePath) {
            this.goodsPicturePath = goodsPicturePath;
        }

        public void setPayableEveryPeriod(String payableEveryPeriod) {
            this.payableEveryPeriod = payableEveryPeriod;
        }

        public void setOrderDownPayments(String orderDownPayments) {
            this.orderDownPayments = orderDownPayments;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDownPaymentStatus(int downPaymentStatus) {
            this.downPaymentStatus = downPaymentStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setRestAmount(String restAmount) {
            this.restAmount = restAmount;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setUserHouse(String userHouse) {
            this.userHouse = userHouse;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
