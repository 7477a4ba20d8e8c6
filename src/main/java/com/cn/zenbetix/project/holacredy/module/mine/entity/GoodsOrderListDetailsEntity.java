/*
 * Describes the detail of one order: a cover string, an Order record, a ShoppingAddresses record,
 * a list of RepaymentPlanList entries and a timestamp. The three nested static classes are
 * independent holders, linked only through the outer fields, and none of them computes or
 * validates anything: each setter stores its argument and each getter returns it. Numeric codes
 * are ints or longs that default to 0, text and amount values are Strings, and several fields are
 * typed Object, so callers must check their type before use.
 */
package com.cn.zenbetix.project.holacredy.module.mine.entity;

import java.util.List;

public class GoodsOrderListDetailsEntity {

    /**
     * Separate from Order.goodsPicturePath; nothing here links the two or falls back from one to
     * the other.
     */
    private String cover;
    /**
     * Null until set, so callers that read nested values such as getOrder().getOrderNo() must
     * check it first.
     */
    private Order order;
    private ShoppingAddresses shoppingAddresses;
    private String timestamp;
    /**
     * Null until set; the getter hands back this same list, so changes a caller makes to it are
     * visible here.
     */
    private List<RepaymentPlanList> repaymentPlanList;

    public String getCover() {
        return cover;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<RepaymentPlanList> getRepaymentPlanList() {
        return repaymentPlanList;
    }

    public ShoppingAddresses getShoppingAddresses() {
        return shoppingAddresses;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setRepaymentPlanList(List<RepaymentPlanList> repaymentPlanList) {
        this.repaymentPlanList = repaymentPlanList;
    }

    public void setShoppingAddresses(ShoppingAddresses shoppingAddresses) {
        this.shoppingAddresses = shoppingAddresses;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * A flat order record that mixes String identifiers, String amounts, int status codes and long
     * timestamps.
     */
    public static class Order {

        /**
         * accountId and addressId are plain Strings; nothing in this class checks that addressId
         * matches the dataId of the sibling ShoppingAddresses.
         */
        private String accountId;
        private String addressId;
        /**
         * A long here, but a String in GoodsOrderListEntity.OrderList and an Object for
         * dataUpdateTime in ShoppingAddresses, so values moved between these classes need
         * conversion.
         */
        private long dataCreateTime;
        /**
         * An int code with no values defined in this class; it reads 0 if unset.
         */
        private int dataEnable;
        private String dataId;
        private long dataUpdateTime;
        /**
         * downPaymentStatus, expressStatus, orderStatus and payType are int codes whose meanings
         * are not defined here; an unset code reads as 0, the same as an explicit 0.
         */
        private int downPaymentStatus;
        private int expressStatus;
        /**
         * extensionA to extensionF are typed Object, so each holds whatever was assigned, is null
         * if never set, and needs an instanceof check before any cast.
         */
        private Object extensionA;
        private Object extensionB;
        private Object extensionC;
        private Object extensionD;
        private Object extensionE;
        private Object extensionF;
        /**
         * format and formatId are independent Strings; setting one does not update the other.
         */
        private String format;
        private String formatId;
        private String goodsId;
        private String goodsName;
        /**
         * A count held as an int that defaults to 0.
         */
        private int goodsNum;
        private String goodsPicturePath;
        /**
         * iva and orderIva are separate Strings, and no relation between them is enforced.
         */
        private String iva;
        /**
         * The amount fields orderDownPayments, orderPrice, paidAmount, restAmount, restTotalAmount
         * and unitPrice are Strings, so any arithmetic needs parsing by the caller; nothing here
         * checks that they add up.
         */
        private String orderDownPayments;
        private String orderIva;
        private String orderNo;
        private String orderPrice;
        private int orderStatus;
        private String paidAmount;
        private int payType;
        /**
         * An int here but a String in GoodsOrderListEntity.OrderList, so the two are not directly
         * interchangeable.
         */
        private int payableEveryPeriod;
        private String restAmount;
        private String restTotalAmount;
        /**
         * Nothing ties this count to the size of the outer repaymentPlanList; the two can
         * disagree.
         */
        private int totalPeriods;
        private String unitPrice;
        /**
         * Only stored and returned; this class never compares or increments it.
         */
        private int version;

        public String getAccountId() {
            return accountId;
        }

        public String getAddressId() {
            return addressId;
        }

        /**
         * Returns the raw long; 0 means the value was either never set or set to 0 explicitly.
         */
        public long getDataCreateTime() {
            return dataCreateTime;
        }

        public int getDataEnable() {
            return dataEnable;
        }

        public String getDataId() {
            return dataId;
        }

        public long getDataUpdateTime() {
            return dataUpdateTime;
        }

        public int getDownPaymentStatus() {
            return downPaymentStatus;
        }

        public int getExpressStatus() {
            return expressStatus;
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

        public String getFormat() {
            return format;
        }

        public String getFormatId() {
            return formatId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsPicturePath() {
            return goodsPicturePath;
        }

        public String getIva() {
            return iva;
        }

        public String getOrderDownPayments() {
            return orderDownPayments;
        }

        public String getOrderIva() {
            return orderIva;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public int getPayType() {
            return payType;
        }

        public int getPayableEveryPeriod() {
            return payableEveryPeriod;
        }

        public String getRestAmount() {
            return restAmount;
        }

        public String getRestTotalAmount() {
            return restTotalAmount;
        }

        public int getTotalPeriods() {
            return totalPeriods;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public int getVersion() {
            return version;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setDataCreateTime(long dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public void setDataEnable(int dataEnable) {
            this.dataEnable = dataEnable;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setDataUpdateTime(long dataUpdateTime) {
            this.dataUpdateTime = dataUpdateTime;
        }

        public void setDownPaymentStatus(int downPaymentStatus) {
            this.downPaymentStatus = downPaymentStatus;
        }

        public void setExpressStatus(int expressStatus) {
            this.expressStatus = expressStatus;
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

        public void setFormat(String format) {
            this.format = format;
        }

        public void setFormatId(String formatId) {
            this.formatId = formatId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsPicturePath(String goodsPicturePath) {
            this.goodsPicturePath = goodsPicturePath;
        }

        public void setIva(String iva) {
            this.iva = iva;
        }

        public void setOrderDownPayments(String orderDownPayments) {
            this.orderDownPayments = orderDownPayments;
        }

        public void setOrderIva(String orderIva) {
            this.orderIva = orderIva;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPayableEveryPeriod(int payableEveryPeriod) {
            this.payableEveryPeriod = payableEveryPeriod;
        }

        public void setRestAmount(String restAmount) {
            this.restAmount = restAmount;
        }

        public void setRestTotalAmount(String restTotalAmount) {
            this.restTotalAmount = restTotalAmount;
        }

        public void setTotalPeriods(int totalPeriods) {
            this.totalPeriods = totalPeriods;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * An address record; unlike Order, its addressStatus, dataUpdateTime, oneSurname and province
     * are typed Object, so their runtime type depends on what was assigned.
     */
    public static class ShoppingAddresses {

        private String accountId;
        private Object addressStatus;
        private String city;
        /**
         * A long that defaults to 0, while dataUpdateTime below is an Object that defaults to
         * null, so an unset value looks different in the two fields.
         */
        private long dataCreateTime;
        private int dataEnable;
        private String dataId;
        private Object dataUpdateTime;
        private Object extensionA;
        private Object extensionB;
        private Object extensionC;
        private Object extensionD;
        private Object extensionE;
        private Object extensionF;
        /**
         * oneName is a String but oneSurname is an Object, so any code that combines them needs a
         * null and type check on the surname.
         */
        private String oneName;
        private Object oneSurname;
        /**
         * province is an Object while city and street are Strings.
         */
        private Object province;
        private String street;
        /**
         * tag, userCard, userHouse and userPhone are Strings stored without any format checks.
         */
        private String tag;
        private String userCard;
        private String userHouse;
        private String userPhone;

        public String getAccountId() {
            return accountId;
        }

        public Object getAddressStatus() {
            return addressStatus;
        }

        public String getCity() {
            return city;
        }

        public long getDataCreateTime() {
            return dataCreateTime;
        }

        public int getDataEnable() {
            return dataEnable;
        }

        public String getDataId() {
            return dataId;
        }

        /**
         * Returns an Object, so unlike Order.getDataUpdateTime the caller cannot rely on getting a
         * number.
         */
        public Object getDataUpdateTime() {
            return dataUpdateTime;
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

        public String getOneName() {
            return oneName;
        }

        /**
         * May return null or a value that is not a String, so casting the result to String can
         * throw ClassCastException.
         */
        public Object getOneSurname() {
            return oneSurname;
        }

        public Object getProvince() {
            return province;
        }

        public String getStreet() {
            return street;
        }

        public String getTag() {
            return tag;
        }

        public String getUserCard() {
            return userCard;
        }

        public String getUserHouse() {
            return userHouse;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAddressStatus(Object addressStatus) {
            this.addressStatus = addressStatus;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDataCreateTime(long dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public void setDataEnable(int dataEnable) {
            this.dataEnable = dataEnable;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setDataUpdateTime(Object dataUpdateTime) {
            this.dataUpdateTime = dataUpdateTime;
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

        public void setOneName(String oneName) {
            this.oneName = oneName;
        }

        public void setOneSurname(Object oneSurname) {
            this.oneSurname = oneSurname;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUserCard(String userCard) {
            this.userCard = userCard;
        }

        public void setUserHouse(String userHouse) {
            this.userHouse = userHouse;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }

    /**
     * An entry of the outer repaymentPlanList; this class enforces no ordering or uniqueness among
     * entries.
     */
    public static class RepaymentPlanList {

        /**
         * An int, unlike the String amounts in Order, so it cannot hold a fractional part.
         */
        private int amount;
        private String dueDate;
        /**
         * periodStr is a String kept alongside the int periods; neither is derived from the other.
         */
        private String periodStr;
        private int periods;
        /**
         * An int code with no values defined here; it reads 0 when unset.
         */
        private int planStatus;
        /**
         * Stored as given; nothing checks it against the entry's actual index in the list.
         */
        private int position;

        /**
         * Returns a whole number; any scale or unit is decided outside this class.
         */
        public int getAmount() {
            return amount;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getPeriodStr() {
            return periodStr;
        }

        public int getPeriods() {
            return periods;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public int getPosition() {
            return position;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public void setPeriodStr(String periodStr) {
            this.periodStr = periodStr;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
