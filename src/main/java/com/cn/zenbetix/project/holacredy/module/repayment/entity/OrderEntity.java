/*
 * Holds an order-list payload: a result string, a member status code, a timestamp, a list of loan
 * records and a list of bill entries. Each record carries loan amounts, ids, date strings, a long
 * time value, many int codes and a popup flag; each bill entry carries period, order, status,
 * amount, date and timing values. All three classes are mutable beans with no logic. Every value
 * is exactly what its setter received, and otherwise ints default to 0, booleans to false and
 * references to null.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Data holder for the order list. It is Serializable, and so are its nested RecordsBean and
 * BillList.
 */
public class OrderEntity implements Serializable {

    /**
     * No serialVersionUID is declared here or in the nested classes, so the runtime computes each
     * id from the class shape. Changing any field makes previously serialized instances fail to
     * deserialize.
     */
    private String result;
    /**
     * Separate from RecordsBean.memberStatus. Nothing here copies one into the other, so the outer
     * value and each record's value can differ.
     */
    private int memberStatus;
    private String timestamp;
    /**
     * Both lists are stored and returned by reference without copying. Each stays null until set,
     * so iterating an unset list throws NullPointerException.
     */
    private List<RecordsBean> records;
    private List<BillList> billList;

    public List<BillList> getBillList() {
        return billList;
    }

    public void setBillList(List<BillList> billList) {
        this.billList = billList;
    }

    public String getResult() {
        return result;
    }


    public int getMemberStatus() {
        return memberStatus;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Several fields also appear elsewhere: memberStatus on the outer class, and discountAmount,
     * discountFlag and productType on OrderDetailsEntity. None of these are linked, so updating
     * one object leaves the others unchanged.
     */
    public static class RecordsBean implements Serializable {

        private String activityUrl;
        private int deferredServiceFee;
        private int discountAmount;
        private String discountFlag;
        /**
         * Stored, not computed. Nothing here derives it from repayAmount and discountAmount, so it
         * agrees with them only if the producer made it so.
         */
        private int discountRepayAmount;
        private String extensionDate;
        private String extensionDueDate;
        /**
         * isDeferred, isExtension and isInstallment are ints with getters such as getIsDeferred,
         * not booleans. Their bean properties therefore keep the is prefix, and any int value is
         * accepted.
         */
        private int isDeferred;
        private int isExtension;
        private int isInstallment;
        private int loanAmount;
        private String loanId;
        private int loanStatus;
        /**
         * loanTime is a long, while extensionDate, extensionDueDate and repayPlanTime are Strings.
         * Comparing loanTime with any of them requires parsing the String first.
         */
        private long loanTime;
        private int memberStatus;
        private int modeOfRepayment;
        private int payStatus;
        private String rejectReason;
        /**
         * repayAmount, loanAmount and the other amount fields are ints, so each is a whole number
         * no larger than 2,147,483,647.
         */
        private int repayAmount;
        private String repayId;
        private String repayPlanTime;
        /**
         * repayStatus, payStatus, loanStatus, status and verifyStatus are five separate int codes,
         * and none constrains another here.
         */
        private int repayStatus;
        private String source;
        private int status;
        private int supportDeferredRepayment;
        /**
         * surplus and totalPeriods are plain ints with no relation enforced here. Any int is
         * accepted for either, including a negative one.
         */
        private int surplus;
        private int totalPeriods;
        private int verifyStatus;

        private String productType;

        public String getActivityUrl() {
            return activityUrl;
        }

        public int getDeferredServiceFee() {
            return deferredServiceFee;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public String getDiscountFlag() {
            return discountFlag;
        }

        public int getDiscountRepayAmount() {
            return discountRepayAmount;
        }

        public String getExtensionDate() {
            return extensionDate;
        }

        public String getExtensionDueDate() {
            return extensionDueDate;
        }

        public int getIsDeferred() {
            return isDeferred;
        }

        public int getIsExtension() {
            return isExtension;
        }

        public int getIsInstallment() {
            return isInstallment;
        }

        public int getLoanAmount() {
            return loanAmount;
        }

        public String getLoanId() {
            return loanId;
        }

        public int getLoanStatus() {
            return loanStatus;
        }

        public long getLoanTime() {
            return loanTime;
        }

        public int getMemberStatus() {
            return memberStatus;
        }

        public int getModeOfRepayment() {
            return modeOfRepayment;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public int getRepayAmount() {
            return repayAmount;
        }

        public String getRepayId() {
            return repayId;
        }

        public String getRepayPlanTime() {
            return repayPlanTime;
        }

        public int getRepayStatus() {
            return repayStatus;
        }

        public String getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public int getSupportDeferredRepayment() {
            return supportDeferredRepayment;
        }

        public int getSurplus() {
            return surplus;
        }

        public int getTotalPeriods() {
            return totalPeriods;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public void setDeferredServiceFee(int deferredServiceFee) {
            this.deferredServiceFee = deferredServiceFee;
        }

        public void setDiscountAmount(int discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountFlag(String discountFlag) {
            this.discountFlag = discountFlag;
        }

        public void setDiscountRepayAmount(int discountRepayAmount) {
            this.discountRepayAmount = discountRepayAmount;
        }

        public void setExtensionDate(String extensionDate) {
            this.extensionDate = extensionDate;
        }

        public void setExtensionDueDate(String extensionDueDate) {
            this.extensionDueDate = extensionDueDate;
        }

        public void setIsDeferred(int isDeferred) {
            this.isDeferred = isDeferred;
        }

        public void setIsExtension(int isExtension) {
            this.isExtension = isExtension;
        }

        public void setIsInstallment(int isInstallment) {
            this.isInstallment = isInstallment;
        }

        public void setLoanAmount(int loanAmount) {
            this.loanAmount = loanAmount;
        }

        public void setLoanId(String loanId) {
            this.loanId = loanId;
        }

        public void setLoanStatus(int loanStatus) {
            this.loanStatus = loanStatus;
        }

        public void setLoanTime(long loanTime) {
            this.loanTime = loanTime;
        }

        public void setMemberStatus(int memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setModeOfRepayment(int modeOfRepayment) {
            this.modeOfRepayment = modeOfRepayment;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setRepayAmount(int repayAmount) {
            this.repayAmount = repayAmount;
        }

        public void setRepayId(String repayId) {
            this.repayId = repayId;
        }

        public void setRepayPlanTime(String repayPlanTime) {
            this.repayPlanTime = repayPlanTime;
        }

        public void setRepayStatus(int repayStatus) {
            this.repayStatus = repayStatus;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSupportDeferredRepayment(int supportDeferredRepayment) {
            this.supportDeferredRepayment = supportDeferredRepayment;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public void setTotalPeriods(int totalPeriods) {
            this.totalPeriods = totalPeriods;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }


        /**
         * Declared after the accessors but still an ordinary instance field that starts false. Its
         * accessors isShowPop and setShowPop make the bean property showPop, while the field is
         * named isShowPop.
         */
        private boolean isShowPop;

        public boolean isShowPop() {
            return isShowPop;
        }

        public void setShowPop(boolean showPop) {
            isShowPop = showPop;
        }
    }

    /**
     * One bill entry. It implements Serializable, like the outer class and RecordsBean.
     */
    public static class BillList implements Serializable {
        /**
         * A BillList entry holds no reference to any RecordsBean, and nothing here relates
         * currentPeriods to a record's totalPeriods.
         */
        private int currentPeriods;
        private String orderId;
        private int planStatus;
        private int amount;
        /**
         * dueDate is a String and remainingTime an int, each set independently. remainingTime is
         * not computed from dueDate here, so the two can disagree if only one is updated.
         */
        private String dueDate;
        /**
         * type and planStatus are int codes. Any int is accepted, and an unset value reads as 0.
         */
        private int type;
        private int remainingTime;

        public int getCurrentPeriods() {
            return currentPeriods;
        }

        public void setCurrentPeriods(int currentPeriods) {
            this.currentPeriods = currentPeriods;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(int remainingTime) {
            this.remainingTime = remainingTime;
        }
    }
}
