/*
 * Holds one set of repayment figures as plain mutable fields: whole-number amounts in int fields,
 * free-text description strings, and identifiers for the phone, bank record and coupon involved.
 * Every accessor reads or writes a single field directly, so nothing here computes, validates or
 * cross-checks values. Totals such as repayAmount are never derived from the fee and discount
 * fields in this class, so whatever fills the object must keep them in step.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and a new instance has 0 in every int field and null in every String field until a
 * setter runs. With no serialVersionUID declared, the serialization runtime computes one from the
 * class shape, so adding, removing or retyping a field changes it and streams written before the
 * change are rejected on read.
 */
public class RepayAmountEntity implements Serializable {
    /**
     * Amounts are whole ints with no fractional part; this class fixes no unit or scale, so any
     * decimal formatting happens outside it.
     */
    private int advanceIVAFee;
    /**
     * Each ...Desc String sits beside the int it is named after, but the two are set
     * independently, and changing one never updates the other.
     */
    private String advanceIVAFeeDesc;
    private int advanceManagementFee;
    /**
     * Kept separately from advanceManagementFee; nothing here links the two, so the caller must
     * set both.
     */
    private int advanceManagementFeeAfter;
    private String advanceManagementFeeDesc;
    private String block;
    /**
     * confirmAmount and confirmAmount_B are independent ints, as are deductionAmount and
     * deductionAmount_B; the cut...Fee_B fields have no plain counterpart in this class.
     */
    private int confirmAmount;
    private int confirmAmount_B;
    /**
     * couponExpires is held as raw text rather than a date type, so no parsing or range check
     * happens here.
     */
    private String couponExpires;
    private int cutAmount;
    private int cutDiscountAmount;
    private int cutIvaFee_B;
    private int cutLaterManagementFee_B;
    private int cutManagementFee_B;
    /**
     * cutResult is an int whose values carry no meaning inside this class; compare it against the
     * codes used by whatever fills it.
     */
    private int cutResult;
    private int deductionAmount;
    private int deductionAmount_B;
    private int discountAmount;
    /**
     * Stored alongside discountAmount rather than computed from it and the _B fields, so the two
     * can disagree if only one is set.
     */
    private int discountAmountNotContainB;
    private String discountDesc;
    private String discountFeeDesc;
    private int discountIva;
    private int discountManagementFee;
    private int interest;
    private String interestDesc;
    /**
     * An int, not a boolean: it defaults to zero and accepts any value, so checks should compare
     * explicit values instead of assuming only 0 or 1.
     */
    private int isFirstLoan;
    private int iva;
    private String ivaDesc;
    private int loanAmount;
    private String loanPurpose;
    private int loanTerm;
    private int manageFee;
    private String manageFeeDesc;
    /**
     * mobile and the id strings below are opaque text; nothing checks their format, length or
     * emptiness, and each is null until set.
     */
    private String mobile;
    private int principal;
    private String productType;
    /**
     * repayAmount is stored, not summed from principal, interest, iva and the fees. No member
     * reads any other field, so a total and its parts agree only if the caller of the setters
     * keeps them in step.
     */
    private int repayAmount;
    private int restInterest;
    private int restIva;
    /**
     * restIva1 and restRepayAmount1 are separate fields from restIva and restRepayAmount, and no
     * relation is enforced within either pair.
     */
    private int restIva1;
    private int restManagementFee;
    private int restRepayAmount;
    private int restRepayAmount1;
    private int service;
    /**
     * timestamp is a String, so any ordering or age check needs parsing outside this class.
     */
    private String timestamp;
    /**
     * usePoints is an int with no range check, so a negative value is accepted as readily as a
     * positive one.
     */
    private int usePoints;
    private String userBankId;
    private String userCouponId;

    /**
     * Getters return each field as stored; for Strings that is the same reference the setter
     * received.
     */
    public int getAdvanceIVAFee() {
        return this.advanceIVAFee;
    }

    public String getAdvanceIVAFeeDesc() {
        return this.advanceIVAFeeDesc;
    }

    public int getAdvanceManagementFee() {
        return this.advanceManagementFee;
    }

    public int getAdvanceManagementFeeAfter() {
        return this.advanceManagementFeeAfter;
    }

    public String getAdvanceManagementFeeDesc() {
        return this.advanceManagementFeeDesc;
    }

    public String getBlock() {
        return this.block;
    }

    public int getConfirmAmount() {
        return this.confirmAmount;
    }

    public int getConfirmAmount_B() {
        return this.confirmAmount_B;
    }

    public String getCouponExpires() {
        return this.couponExpires;
    }

    public int getCutAmount() {
        return this.cutAmount;
    }

    public int getCutDiscountAmount() {
        return this.cutDiscountAmount;
    }

    public int getCutIvaFee_B() {
        return this.cutIvaFee_B;
    }

    public int getCutLaterManagementFee_B() {
        return this.cutLaterManagementFee_B;
    }

    public int getCutManagementFee_B() {
        return this.cutManagementFee_B;
    }

    public int getCutResult() {
        return this.cutResult;
    }

    public int getDeductionAmount() {
        return this.deductionAmount;
    }

    public int getDeductionAmount_B() {
        return this.deductionAmount_B;
    }

    public int getDiscountAmount() {
        return this.discountAmount;
    }

    public int getDiscountAmountNotContainB() {
        return this.discountAmountNotContainB;
    }

    public String getDiscountDesc() {
        return this.discountDesc;
    }

    public String getDiscountFeeDesc() {
        return this.discountFeeDesc;
    }

    public int getDiscountIva() {
        return this.discountIva;
    }

    public int getDiscountManagementFee() {
        return this.discountManagementFee;
    }

    public int getInterest() {
        return this.interest;
    }

    public String getInterestDesc() {
        return this.interestDesc;
    }

    /**
     * Named getIsFirstLoan because the field itself starts with "is", so bean introspection sees
     * an int property called isFirstLoan.
     */
    public int getIsFirstLoan() {
        return this.isFirstLoan;
    }

    public int getIva() {
        return this.iva;
    }

    public String getIvaDesc() {
        return this.ivaDesc;
    }

    public int getLoanAmount() {
        return this.loanAmount;
    }

    public String getLoanPurpose() {
        return this.loanPurpose;
    }

    public int getLoanTerm() {
        return this.loanTerm;
    }

    public int getManageFee() {
        return this.manageFee;
    }

    public String getManageFeeDesc() {
        return this.manageFeeDesc;
    }

    public String getMobile() {
        return this.mobile;
    }

    public int getPrincipal() {
        return this.principal;
    }

    public String getProductType() {
        return this.productType;
    }

    public int getRepayAmount() {
        return this.repayAmount;
    }

    public int getRestInterest() {
        return this.restInterest;
    }

    public int getRestIva() {
        return this.restIva;
    }

    public int getRestIva1() {
        return this.restIva1;
    }

    public int getRestManagementFee() {
        return this.restManagementFee;
    }

    public int getRestRepayAmount() {
        return this.restRepayAmount;
    }

    public int getRestRepayAmount1() {
        return this.restRepayAmount1;
    }

    public int getService() {
        return this.service;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public int getUsePoints() {
        return this.usePoints;
    }

    public String getUserBankId() {
        return this.userBankId;
    }

    public String getUserCouponId() {
        return this.userCouponId;
    }

    /**
     * Setters assign directly with no validation, so zero, negative and null values are all kept
     * as given.
     */
    public void setAdvanceIVAFee(int advanceIVAFee) {
        this.advanceIVAFee = advanceIVAFee;
    }

    public void setAdvanceIVAFeeDesc(String advanceIVAFeeDesc) {
        this.advanceIVAFeeDesc = advanceIVAFeeDesc;
    }

    public void setAdvanceManagementFee(int advanceManagementFee) {
        this.advanceManagementFee = advanceManagementFee;
    }

    public void setAdvanceManagementFeeAfter(int advanceManagementFeeAfter) {
        this.advanceManagementFeeAfter = advanceManagementFeeAfter;
    }

    public void setAdvanceManagementFeeDesc(String advanceManagementFeeDesc) {
        this.advanceManagementFeeDesc = advanceManagementFeeDesc;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setConfirmAmount(int confirmAmount) {
        this.confirmAmount = confirmAmount;
    }

    public void setConfirmAmount_B(int confirmAmount_B) {
        this.confirmAmount_B = confirmAmount_B;
    }

    public void setCouponExpires(String couponExpires) {
        this.couponExpires = couponExpires;
    }

    public void setCutAmount(int cutAmount) {
        this.cutAmount = cutAmount;
    }

    public void setCutDiscountAmount(int cutDiscountAmount) {
        this.cutDiscountAmount = cutDiscountAmount;
    }

    public void setCutIvaFee_B(int cutIvaFee_B) {
        this.cutIvaFee_B = cutIvaFee_B;
    }

    public void setCutLaterManagementFee_B(int cutLaterManagementFee_B) {
        this.cutLaterManagementFee_B = cutLaterManagementFee_B;
    }

    public void setCutManagementFee_B(int cutManagementFee_B) {
        this.cutManagementFee_B = cutManagementFee_B;
    }

    public void setCutResult(int cutResult) {
        this.cutResult = cutResult;
    }

    public void setDeductionAmount(int deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public void setDeductionAmount_B(int deductionAmount_B) {
        this.deductionAmount_B = deductionAmount_B;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAmountNotContainB(int discountAmountNotContainB) {
        this.discountAmountNotContainB = discountAmountNotContainB;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setDiscountFeeDesc(String discountFeeDesc) {
        this.discountFeeDesc = discountFeeDesc;
    }

    public void setDiscountIva(int discountIva) {
        this.discountIva = discountIva;
    }

    public void setDiscountManagementFee(int discountManagementFee) {
        this.discountManagementFee = discountManagementFee;
    }

    public void setInterest(int interest) {
        this.interest = interest;
    }

    public void setInterestDesc(String interestDesc) {
        this.interestDesc = interestDesc;
    }

    /**
     * Pairs with getIsFirstLoan under the same isFirstLoan property name.
     */
    public void setIsFirstLoan(int isFirstLoan) {
        this.isFirstLoan = isFirstLoan;
    }

    public void setIva(int iva) {
        this.iva = iva;
    }

    public void setIvaDesc(String ivaDesc) {
        this.ivaDesc = ivaDesc;
    }

    public void setLoanAmount(int loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public void setLoanTerm(int loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setManageFee(int manageFee) {
        this.manageFee = manageFee;
    }

    public void setManageFeeDesc(String manageFeeDesc) {
        this.manageFeeDesc = manageFeeDesc;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPrincipal(int principal) {
        this.principal = principal;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Setting repayAmount leaves every other amount untouched; nothing is recalculated when a
     * component changes.
     */
    public void setRepayAmount(int repayAmount) {
        this.repayAmount = repayAmount;
    }

    public void setRestInterest(int restInterest) {
        this.restInterest = restInterest;
    }

    public void setRestIva(int restIva) {
        this.restIva = restIva;
    }

    public void setRestIva1(int restIva1) {
        this.restIva1 = restIva1;
    }

    public void setRestManagementFee(int restManagementFee) {
        this.restManagementFee = restManagementFee;
    }

    public void setRestRepayAmount(int restRepayAmount) {
        this.restRepayAmount = restRepayAmount;
    }

    public void setRestRepayAmount1(int restRepayAmount1) {
        this.restRepayAmount1 = restRepayAmount1;
    }

    public void setService(int service) {
        this.service = service;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUsePoints(int usePoints) {
        this.usePoints = usePoints;
    }

    public void setUserBankId(String userBankId) {
        this.userBankId = userBankId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }
}
