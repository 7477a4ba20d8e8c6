/*
 * Holds the detail of one repayment order as a flat bean: identifying and bank data, two groups of
 * int amounts prefixed repay and rest, discount data, String status flags, date strings and a few
 * other values. It only stores data. No method computes, sums or checks anything, so totals such
 * as restTotalRepayAmount and reductionTotalAmount hold exactly what was set and are not kept in
 * step with the component fields. Ints start at 0 and Strings at null until set. Unlike
 * OrderEntity, it does not implement Serializable.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.entity;

public class OrderDetailsEntity {

    /**
     * All numeric amount and fee fields in this class are ints, so each holds a whole number up to
     * 2,147,483,647. A fractional value cannot be stored, and a caller that adds several large
     * fields in int arithmetic can overflow.
     */
    private int amount;
    private String bankCard;

    private String contractNo;
    private int discountAmount;
    /**
     * discountFlag is a String while the two discount amounts are ints. Comparing the flag needs
     * equals, because == on Strings compares references.
     */
    private String discountFlag;
    private int discountInterst;

    /**
     * The repay-prefixed ints and the rest-prefixed ints below are independent fields. Nothing
     * here derives one group from the other; for example, restPrincipal is not computed from
     * amount and repayPrincipal.
     */
    private int repayCollectionServiceFee;
    /**
     * repayDate and repayRealTime are plain Strings with no parsing or format check here, so any
     * date arithmetic must parse them first.
     */
    private String repayDate;
    private String repayId;
    private int repayInterest;
    private int repayIva;
    private int repayManageFee;
    private int repayPenalty;
    private int repayPrincipal;
    private String repayRealTime;
    private int repayService;
    /**
     * repayStatus and status are separate int codes with no relation enforced here. Both read 0
     * until set, which cannot be told apart from a real 0.
     */
    private int repayStatus;
    private int restCollectionServiceFee;
    private int restIva;
    private int restManagementFee;
    private int restPrincipal;
    private int restServiceFee;
    /**
     * Not computed from the rest-prefixed components above. It holds whatever was set, so it can
     * differ from their sum.
     */
    private int restTotalRepayAmount;
    private int status;
    private String timestamp;
    private String bankName;
    /**
     * interest, serviceFee and managementFee are separate fields from repayInterest, repayService
     * and repayManageFee, each with its own setter; setting one never changes another.
     */
    private int interest;//利息
    private int serviceFee;//服务费
    private int managementFee;//管理费
    /**
     * The flag fields are Strings, so an unset flag reads as null. Calling equals on a known
     * literal, rather than on the flag, avoids a NullPointerException.
     */
    private String principalFlag;//本金状态
    private String ivaFlag;//IVA状态
    private String serviceFeeFlag;//服务费状态
    private String managementFeeFlag;//管理费状态
    private String collectionServiceFeeFlag;//委托收款服务费状态
    private String date;//日期
    private String totalAmountFlag;//总还款额状态
    /**
     * Both are Strings stored and returned unchanged; an unset value is null.
     */
    private String viewIOU;
    private String viewSAGRLAFT;
    /**
     * An int code, unlike the String flags above, so an unset value reads as 0.
     */
    private int overdueStatus;//逾期状态
    /**
     * Like restTotalRepayAmount, this is a stored value rather than one computed from amount and
     * the discount fields, so it matches them only if the producer set it that way.
     */
    private int reductionTotalAmount;//减免后应还总额
    /**
     * A String here as in OrderEntity.RecordsBean, so the value can be copied between the two
     * types without conversion.
     */
    private String productType;


    public int getAmount() {
        return amount;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getContractNo() {
        return contractNo;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public int getDiscountInterst() {
        return discountInterst;
    }

    public int getRepayCollectionServiceFee() {
        return repayCollectionServiceFee;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public String getRepayId() {
        return repayId;
    }

    public int getRepayInterest() {
        return repayInterest;
    }

    public int getRepayIva() {
        return repayIva;
    }

    public int getRepayManageFee() {
        return repayManageFee;
    }

    public int getRepayPenalty() {
        return repayPenalty;
    }

    public int getRepayPrincipal() {
        return repayPrincipal;
    }

    public String getRepayRealTime() {
        return repayRealTime;
    }

    public int getRepayService() {
        return repayService;
    }

    public int getRepayStatus() {
        return repayStatus;
    }

    public int getRestCollectionServiceFee() {
        return restCollectionServiceFee;
    }

    public int getRestIva() {
        return restIva;
    }

    public int getRestManagementFee() {
        return restManagementFee;
    }

    public int getRestPrincipal() {
        return restPrincipal;
    }

    public int getRestServiceFee() {
        return restServiceFee;
    }

    public int getRestTotalRepayAmount() {
        return restTotalRepayAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public void setDiscountInterst(int discountInterst) {
        this.discountInterst = discountInterst;
    }

    public void setRepayCollectionServiceFee(int repayCollectionServiceFee) {
        this.repayCollectionServiceFee = repayCollectionServiceFee;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public void setRepayId(String repayId) {
        this.repayId = repayId;
    }

    public void setRepayInterest(int repayInterest) {
        this.repayInterest = repayInterest;
    }

    public void setRepayIva(int repayIva) {
        this.repayIva = repayIva;
    }

    public void setRepayManageFee(int repayManageFee) {
        this.repayManageFee = repayManageFee;
    }

    public void setRepayPenalty(int repayPenalty) {
        this.repayPenalty = repayPenalty;
    }

    public void setRepayPrincipal(int repayPrincipal) {
        this.repayPrincipal = repayPrincipal;
    }

    public void setRepayRealTime(String repayRealTime) {
        this.repayRealTime = repayRealTime;
    }

    public void setRepayService(int repayService) {
        this.repayService = repayService;
    }

    public void setRepayStatus(int repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setRestCollectionServiceFee(int restCollectionServiceFee) {
        this.restCollectionServiceFee = restCollectionServiceFee;
    }

    public void setRestIva(int restIva) {
        this.restIva = restIva;
    }

    public void setRestManagementFee(int restManagementFee) {
        this.restManagementFee = restManagementFee;
    }

    public void setRestPrincipal(int restPrincipal) {
        this.restPrincipal = restPrincipal;
    }

    public void setRestServiceFee(int restServiceFee) {
        this.restServiceFee = restServiceFee;
    }

    public void setRestTotalRepayAmount(int restTotalRepayAmount) {
        this.restTotalRepayAmount = restTotalRepayAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getInterest() {
        return interest;
    }

    public void setInterest(int interest) {
        this.interest = interest;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getManagementFee() {
        return managementFee;
    }

    public void setManagementFee(int managementFee) {
        this.managementFee = managementFee;
    }

    public String getPrincipalFlag() {
        return principalFlag;
    }

    public void setPrincipalFlag(String principalFlag) {
        this.principalFlag = principalFlag;
    }

    public String getIvaFlag() {
        return ivaFlag;
    }

    public void setIvaFlag(String ivaFlag) {
        this.ivaFlag = ivaFlag;
    }

    public String getServiceFeeFlag() {
        return serviceFeeFlag;
    }

    public void setServiceFeeFlag(String serviceFeeFlag) {
        this.serviceFeeFlag = serviceFeeFlag;
    }

    public String getManagementFeeFlag() {
        return managementFeeFlag;
    }

    public void setManagementFeeFlag(String managementFeeFlag) {
        this.managementFeeFlag = managementFeeFlag;
    }

    public String getCollectionServiceFeeFlag() {
        return collectionServiceFeeFlag;
    }

    public void setCollectionServiceFeeFlag(String collectionServiceFeeFlag) {
        this.collectionServiceFeeFlag = collectionServiceFeeFlag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotalAmountFlag() {
        return totalAmountFlag;
    }

    public void setTotalAmountFlag(String totalAmountFlag) {
        this.totalAmountFlag = totalAmountFlag;
    }

    public String getViewIOU() {
        return viewIOU;
    }

    public void setViewIOU(String viewIOU) {
        this.viewIOU = viewIOU;
    }

    public String getViewSAGRLAFT() {
        return viewSAGRLAFT;
    }

    public void setViewSAGRLAFT(String viewSAGRLAFT) {
        this.viewSAGRLAFT = viewSAGRLAFT;
    }

    public int getOverdueStatus() {
        return overdueStatus;
    }

    public void setOverdueStatus(int overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public int getReductionTotalAmount() {
        return reductionTotalAmount;
    }

    public void setReductionTotalAmount(int reductionTotalAmount) {
        this.reductionTotalAmount = reductionTotalAmount;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
