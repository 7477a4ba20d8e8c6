/*
 * Gathers a loan application's amounts, day limits, status and flag ints, text identifiers, a
 * grant-days array and nested bean types into one mutable holder. Every field is reached only
 * through a getter and setter that read or overwrite it without checks. Lists and the array are
 * stored and returned by reference, so edits made through a getter show up in the entity. Apart
 * from InfoBean's two strings, which start empty, every reference field starts null, ints start at
 * 0 and booleans at false.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so field names and types form part of the serialized form. Renaming or retyping a
 * field breaks reading of previously serialized instances. No serialVersionUID is declared, so the
 * JVM computes one from the class shape, and even adding a method can change it. InfoBean also
 * implements Serializable, so a non-null info field serializes along with the entity.
 */
public class ApplyLoanEntity implements Serializable {

    /**
     * accountStatus, block, initialize, productType, result and updateBankCardFlag are Strings
     * while most status fields are ints, so the two groups cannot be compared without converting.
     */
    private String accountStatus;
    private String activityDiscount;
    /**
     * activityDiscount and activityDiscount_1 are two separate strings with no link between them;
     * setting one leaves the other untouched.
     */
    private String activityDiscount_1;
    private String activityInfo;
    private String activityPath;
    private String activityUrl;
    /**
     * agreements holds the caller's own List. For the entity to serialize, that list object must
     * itself be Serializable, which the List interface does not promise, though each
     * AgreementsBean element is.
     */
    private List<AgreementsBean> agreements;
    private int allProcesses;
    /**
     * The underscore names (apps_flag, cdr_flag, contacts_flag, device_info_flag, media_flag,
     * sms_flag, loan_est_profit, risk_level) appear as written in the getter and setter names, for
     * example getApps_flag, and in the serialized form, so renaming one changes both.
     */
    private int apps_flag;
    /**
     * availableAmount and extraAvailableAmount, like loanAmount and extraLoanAmount, are
     * independent ints. No method adds them, so the caller sums any total, and a sum above
     * 2147483647 overflows int.
     */
    private int availableAmount;
    private String block;
    private int cdr_flag;
    private int contacts_flag;
    private String creditApprovalDesc;
    /**
     * cutType, quotaStatus, quotaStep, repayStatus, memberStatus and allProcesses are unchecked
     * ints. This class defines no allowed values, so any int, negatives included, is stored.
     */
    private int cutType;
    private String dataId;
    private int device_info_flag;
    private int extraAvailableAmount;
    private int extraLoanAmount;
    /**
     * grantDays is the only array field. setGrantDays keeps the array passed in and getGrantDays
     * returns that same array, so writing grantDays[0] through either reference changes the
     * entity. A null array stays null.
     */
    private int[] grantDays;
    /**
     * info stays null until setInfo is called, even though a fresh InfoBean's strings start empty,
     * so callers of getInfo().getContent() must handle a null info first.
     */
    private InfoBean info;
    private String initialize;
    /**
     * isFirstLoan is an int with getIsFirstLoan and setIsFirstLoan, unlike the boolean isPop, so
     * its bean property keeps the name isFirstLoan.
     */
    private int isFirstLoan;
    /**
     * isPop's accessors are isPop() and setPop(), so bean introspection names the property pop,
     * while field-based mappers use the field name isPop. isShowPop likewise maps to the property
     * showPop. The show field has isShow() and setShow(), so its field and property names agree.
     */
    private boolean isPop;
    private boolean isShowPop;
    private String loanActivity_14day;
    private String loanActivity_7day;
    private int loanAmount;
    private String loanPurpose;
    /**
     * This class enforces no order among loanTerm, minDays and maxDays, so minDays 30 and maxDays
     * 7 are stored exactly as given.
     */
    private int loanTerm;
    private String loan_est_profit;
    private int maxDays;
    private int media_flag;
    /**
     * memberDiscountAmount is a separate int. Nothing here subtracts it from loanAmount, so the
     * caller works out any net amount.
     */
    private int memberDiscountAmount;
    private int memberStatus;
    private int minDays;
    /**
     * minLoanAmount is a String while loanAmount is an int, so checking loanAmount against it
     * needs a parse. For example, Integer.parseInt("500") gives 500, and a null or non-numeric
     * value throws NumberFormatException.
     */
    private String minLoanAmount;
    private String otherPurposes;
    private int paidCnt;
    private String productType;
    private int quotaStatus;
    private int quotaStep;
    private String recordId;
    private int repayStatus;
    private String result;
    /**
     * returnReason is stored by reference like agreements, and null, empty and filled lists are
     * all kept as given. Each entry may carry a nested CustomerInfoBean.
     */
    private List<ReturnReasonBean> returnReason;
    private String risk_level;
    private boolean show;
    private int sms_flag;
    /**
     * timestamp is text, so string order matches numeric order only at equal width: for example,
     * "99" sorts after "100".
     */
    private String timestamp;
    private String updateBankCardFlag;
    private String userBankId;
    private String userCouponId;
    /**
     * userCreditCardNo, userMobile and userBankId are plain Strings, so they go into the
     * serialized form exactly as set.
     */
    private String userCreditCardNo;
    private String userMobile;
    /**
     * valentineDayFlag, like the other int flags, reads 0 when unset, so an absent flag and a
     * stored 0 look the same.
     */
    private int valentineDayFlag;

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getActivityDiscount() {
        return activityDiscount;
    }

    public String getActivityDiscount_1() {
        return activityDiscount_1;
    }

    public String getActivityInfo() {
        return activityInfo;
    }

    public String getActivityPath() {
        return activityPath;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public List<AgreementsBean> getAgreements() {
        return agreements;
    }

    public int getAllProcesses() {
        return allProcesses;
    }

    public int getApps_flag() {
        return apps_flag;
    }

    public int getAvailableAmount() {
        return availableAmount;
    }

    public String getBlock() {
        return block;
    }

    public int getCdr_flag() {
        return cdr_flag;
    }

    public int getContacts_flag() {
        return contacts_flag;
    }

    public String getCreditApprovalDesc() {
        return creditApprovalDesc;
    }

    public int getCutType() {
        return cutType;
    }

    public String getDataId() {
        return dataId;
    }

    public int getDevice_info_flag() {
        return device_info_flag;
    }

    public int getExtraAvailableAmount() {
        return extraAvailableAmount;
    }

    public int getExtraLoanAmount() {
        return extraLoanAmount;
    }

    public int[] getGrantDays() {
        return grantDays;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getInitialize() {
        return initialize;
    }

    public int getIsFirstLoan() {
        return isFirstLoan;
    }

    public String getLoanActivity_14day() {
        return loanActivity_14day;
    }

    public String getLoanActivity_7day() {
        return loanActivity_7day;
    }

    public int getLoanAmount() {
        return loanAmount;
    }

    public String getLoanPurpose() {
        return loanPurpose;
    }

    public int getLoanTerm() {
        return loanTerm;
    }

    public String getLoan_est_profit() {
        return loan_est_profit;
    }

    public int getMaxDays() {
        return maxDays;
    }

    public int getMedia_flag() {
        return media_flag;
    }

    public int getMemberDiscountAmount() {
        return memberDiscountAmount;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public int getMinDays() {
        return minDays;
    }

    public String getMinLoanAmount() {
        return minLoanAmount;
    }

    public String getOtherPurposes() {
        return otherPurposes;
    }

    public int getPaidCnt() {
        return paidCnt;
    }

    public String getProductType() {
        return productType;
    }

    public int getQuotaStatus() {
        return quotaStatus;
    }

    public int getQuotaStep() {
        return quotaStep;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getRepayStatus() {
        return repayStatus;
    }

    public String getResult() {
        return result;
    }

    public List<ReturnReasonBean> getReturnReason() {
        return returnReason;
    }

    public String getRisk_level() {
        return risk_level;
    }

    public int getSms_flag() {
        return sms_flag;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUpdateBankCardFlag() {
        return updateBankCardFlag;
    }

    public String getUserBankId() {
        return userBankId;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public String getUserCreditCardNo() {
        return userCreditCardNo;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public int getValentineDayFlag() {
        return valentineDayFlag;
    }

    public boolean isPop() {
        return isPop;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isShowPop() {
        return isShowPop;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setActivityDiscount(String activityDiscount) {
        this.activityDiscount = activityDiscount;
    }

    public void setActivityDiscount_1(String activityDiscount_1) {
        this.activityDiscount_1 = activityDiscount_1;
    }

    public void setActivityInfo(String activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setActivityPath(String activityPath) {
        this.activityPath = activityPath;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setAgreements(List<AgreementsBean> agreements) {
        this.agreements = agreements;
    }

    public void setAllProcesses(int allProcesses) {
        this.allProcesses = allProcesses;
    }

    public void setApps_flag(int apps_flag) {
        this.apps_flag = apps_flag;
    }

    public void setAvailableAmount(int availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setCdr_flag(int cdr_flag) {
        this.cdr_flag = cdr_flag;
    }

    public void setContacts_flag(int contacts_flag) {
        this.contacts_flag = contacts_flag;
    }

    public void setCreditApprovalDesc(String creditApprovalDesc) {
        this.creditApprovalDesc = creditApprovalDesc;
    }

    public void setCutType(int cutType) {
        this.cutType = cutType;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDevice_info_flag(int device_info_flag) {
        this.device_info_flag = device_info_flag;
    }

    public void setExtraAvailableAmount(int extraAvailableAmount) {
        this.extraAvailableAmount = extraAvailableAmount;
    }

    public void setExtraLoanAmount(int extraLoanAmount) {
        this.extraLoanAmount = extraLoanAmount;
    }

    public void setGrantDays(int[] grantDays) {
        this.grantDays = grantDays;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setInitialize(String initialize) {
        this.initialize = initialize;
    }

    public void setIsFirstLoan(int isFirstLoan) {
        this.isFirstLoan = isFirstLoan;
    }

    public void setLoanActivity_14day(String loanActivity_14day) {
        this.loanActivity_14day = loanActivity_14day;
    }

    public void setLoanActivity_7day(String loanActivity_7day) {
        this.loanActivity_7day = loanActivity_7day;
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

    public void setLoan_est_profit(String loan_est_profit) {
        this.loan_est_profit = loan_est_profit;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public void setMedia_flag(int media_flag) {
        this.media_flag = media_flag;
    }

    public void setMemberDiscountAmount(int memberDiscountAmount) {
        this.memberDiscountAmount = memberDiscountAmount;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMinDays(int minDays) {
        this.minDays = minDays;
    }

    public void setMinLoanAmount(String minLoanAmount) {
        this.minLoanAmount = minLoanAmount;
    }

    public void setOtherPurposes(String otherPurposes) {
        this.otherPurposes = otherPurposes;
    }

    public void setPaidCnt(int paidCnt) {
        this.paidCnt = paidCnt;
    }

    /**
     * The bare assignment works because the parameter is named pop and does not shadow the field
     * isPop.
     */
    public void setPop(boolean pop) {
        isPop = pop;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQuotaStatus(int quotaStatus) {
        this.quotaStatus = quotaStatus;
    }

    public void setQuotaStep(int quotaStep) {
        this.quotaStep = quotaStep;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRepayStatus(int repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setReturnReason(List<ReturnReasonBean> returnReason) {
        this.returnReason = returnReason;
    }

    public void setRisk_level(String risk_level) {
        this.risk_level = risk_level;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Same pattern: the parameter showPop differs from the field isShowPop, so the bare name
     * refers to the field.
     */
    public void setShowPop(boolean showPop) {
        isShowPop = showPop;
    }

    public void setSms_flag(int sms_flag) {
        this.sms_flag = sms_flag;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUpdateBankCardFlag(String updateBankCardFlag) {
        this.updateBankCardFlag = updateBankCardFlag;
    }

    public void setUserBankId(String userBankId) {
        this.userBankId = userBankId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setUserCreditCardNo(String userCreditCardNo) {
        this.userCreditCardNo = userCreditCardNo;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setValentineDayFlag(int valentineDayFlag) {
        this.valentineDayFlag = valentineDayFlag;
    }

    /**
     * Static nested classes hold no reference to an outer ApplyLoanEntity, so each bean can be
     * created, serialized and read on its own.
     */
    public static class InfoBean implements Serializable {

        /**
         * Both strings start as "" rather than null, so a freshly built InfoBean returns empty
         * text. setContent(null) or setTarget(null) still stores null, because the setters do not
         * check.
         */
        private String content = "";
        private String target = "";

        public String getContent() {
            return content;
        }

        public String getTarget() {
            return target;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }


    /**
     * AgreementsBean keeps code, title, url and version as four unchecked strings; nothing here
     * compares versions or validates the url.
     */
    public static class AgreementsBean implements Serializable {
        private String code;
        private String title;
        private String url;
        private String version;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * ReturnReasonBean pairs node and reason strings with an optional customer record. Its setters
     * replace values without checks, and a non-null customerInfo serializes along with it because
     * CustomerInfoBean is Serializable too.
     */
    public static class ReturnReasonBean implements Serializable {

        /**
         * customerInfo stays null unless setCustomerInfo is called, so readers of a
         * ReturnReasonBean must check it before reading the customer fields.
         */
        private CustomerInfoBean customerInfo;
        private String node;
        private String reason;

        public CustomerInfoBean getCustomerInfo() {
            return customerInfo;
        }

        public String getNode() {
            return node;
        }

        public String getReason() {
            return reason;
        }

        public void setCustomerInfo(CustomerInfoBean customerInfo) {
            this.customerInfo = customerInfo;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Because CustomerInfoBean is nested inside ReturnReasonBean, outside code names it
         * ApplyLoanEntity.ReturnReasonBean.CustomerInfoBean. All seven fields, the birthday
         * included, are stored as raw strings with no format check.
         */
        public static class CustomerInfoBean implements Serializable{

            private String isSurDate;
            private String oneName;
            private String oneSurname;
            private String userBirthday;
            private String userCard;
            private String userSex;
            private String userType;

            public String getIsSurDate() {
                return isSurDate;
            }

            public String getOneName() {
                return oneName;
            }

            public String getOneSurname() {
                return oneSurname;
            }

            public String getUserBirthday() {
                return userBirthday;
            }

            public String getUserCard() {
                return userCard;
            }

            public String getUserSex() {
                return userSex;
            }

            public String getUserType() {
                return userType;
            }

            public void setIsSurDate(String isSurDate) {
                this.isSurDate = isSurDate;
            }

            public void setOneName(String oneName) {
                this.oneName = oneName;
            }

            public void setOneSurname(String oneSurname) {
                this.oneSurname = oneSurname;
            }

            public void setUserBirthday(String userBirthday) {
                this.userBirthday = userBirthday;
            }

            public void setUserCard(String userCard) {
                this.userCard = userCard;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }
}
