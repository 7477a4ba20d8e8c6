/*
 * Bundles three String fields and 25 int fields into one mutable holder, with a getter and setter
 * per field. No method validates, derives or links values: each setter overwrites its field and
 * each getter returns it unchanged, so any meaning of the numbers lives with the code that reads
 * them. The int fields are primitives, so a field that was never set reads as 0, the same as a
 * stored 0.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class ApplyEntity {

    /**
     * amount is a whole int, so any fractional part must be dropped or scaled before setAmount,
     * and values above 2147483647 cannot be held.
     */
    private int amount;
    /**
     * authStatus is an int here, while AppListEntity.Data keeps a field of the same name as a
     * String, so values cannot be copied between them without conversion.
     */
    private int authStatus;
    private int bankStatementAuth;
    private String contactsPopupText;
    private int enterMailFlag;
    /**
     * failCount has no increment method, so callers read it, add to it and write it back with
     * setFailCount; that read-add-write is not atomic if two threads share one object.
     */
    private int failCount;
    private int googleBind;
    /**
     * icon is an int, not a String path, so whatever it selects is resolved outside this class.
     */
    private int icon;
    private int idCardBackAuth;
    private int idCardFrontAuth;
    /**
     * The is...Auth fields are ints rather than booleans, so they can carry more than two states,
     * and this class places no limit on their values.
     */
    private int isAddressAuth;
    private int isBankCardAuth;
    private int isCompetitiveProductsAuth;
    private int isDetect;
    private int isEmailAuth;
    private int isIdentityAuth;
    private int isLineruAuth;
    private int isLinkMainAuth;
    private int isPayrollAuth;
    private int isPersonalAuth;
    private int isProfessionAuth;
    private int isSignatureAuth;
    private int isVerificationCode;
    private int liveDetection;
    private int otherAuthConfig;
    private int riskAuthType;
    /**
     * timestamp is text, not a number, so comparing two entities needs parsing. String order
     * matches time order only when both strings have the same width: for example, "99" sorts after
     * "100".
     */
    private String timestamp;
    private String title;

    /**
     * The getter and setter pairs below are straight field reads and writes. Changing a field name
     * or type changes the bean property name that getter-and-setter based mappers see.
     */
    public int getAmount() {
        return amount;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getBankStatementAuth() {
        return bankStatementAuth;
    }

    public String getContactsPopupText() {
        return contactsPopupText;
    }

    public int getEnterMailFlag() {
        return enterMailFlag;
    }

    public int getFailCount() {
        return failCount;
    }

    public int getGoogleBind() {
        return googleBind;
    }

    public int getIcon() {
        return icon;
    }

    public int getIdCardBackAuth() {
        return idCardBackAuth;
    }

    public int getIdCardFrontAuth() {
        return idCardFrontAuth;
    }

    public int getIsAddressAuth() {
        return isAddressAuth;
    }

    public int getIsBankCardAuth() {
        return isBankCardAuth;
    }

    public int getIsCompetitiveProductsAuth() {
        return isCompetitiveProductsAuth;
    }

    public int getIsDetect() {
        return isDetect;
    }

    public int getIsEmailAuth() {
        return isEmailAuth;
    }

    public int getIsIdentityAuth() {
        return isIdentityAuth;
    }

    public int getIsLineruAuth() {
        return isLineruAuth;
    }

    public int getIsLinkMainAuth() {
        return isLinkMainAuth;
    }

    public int getIsPayrollAuth() {
        return isPayrollAuth;
    }

    public int getIsPersonalAuth() {
        return isPersonalAuth;
    }

    public int getIsProfessionAuth() {
        return isProfessionAuth;
    }

    public int getIsSignatureAuth() {
        return isSignatureAuth;
    }

    public int getIsVerificationCode() {
        return isVerificationCode;
    }

    public int getLiveDetection() {
        return liveDetection;
    }

    public int getOtherAuthConfig() {
        return otherAuthConfig;
    }

    public int getRiskAuthType() {
        return riskAuthType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    /**
     * setAmount stores negatives and zero unchanged, and any range check is left to the caller.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setBankStatementAuth(int bankStatementAuth) {
        this.bankStatementAuth = bankStatementAuth;
    }

    public void setContactsPopupText(String contactsPopupText) {
        this.contactsPopupText = contactsPopupText;
    }

    public void setEnterMailFlag(int enterMailFlag) {
        this.enterMailFlag = enterMailFlag;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public void setGoogleBind(int googleBind) {
        this.googleBind = googleBind;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIdCardBackAuth(int idCardBackAuth) {
        this.idCardBackAuth = idCardBackAuth;
    }

    public void setIdCardFrontAuth(int idCardFrontAuth) {
        this.idCardFrontAuth = idCardFrontAuth;
    }

    public void setIsAddressAuth(int isAddressAuth) {
        this.isAddressAuth = isAddressAuth;
    }

    public void setIsBankCardAuth(int isBankCardAuth) {
        this.isBankCardAuth = isBankCardAuth;
    }

    public void setIsCompetitiveProductsAuth(int isCompetitiveProductsAuth) {
        this.isCompetitiveProductsAuth = isCompetitiveProductsAuth;
    }

    public void setIsDetect(int isDetect) {
        this.isDetect = isDetect;
    }

    public void setIsEmailAuth(int isEmailAuth) {
        this.isEmailAuth = isEmailAuth;
    }

    public void setIsIdentityAuth(int isIdentityAuth) {
        this.isIdentityAuth = isIdentityAuth;
    }

    public void setIsLineruAuth(int isLineruAuth) {
        this.isLineruAuth = isLineruAuth;
    }

    public void setIsLinkMainAuth(int isLinkMainAuth) {
        this.isLinkMainAuth = isLinkMainAuth;
    }

    public void setIsPayrollAuth(int isPayrollAuth) {
        this.isPayrollAuth = isPayrollAuth;
    }

    public void setIsPersonalAuth(int isPersonalAuth) {
        this.isPersonalAuth = isPersonalAuth;
    }

    public void setIsProfessionAuth(int isProfessionAuth) {
        this.isProfessionAuth = isProfessionAuth;
    }

    public void setIsSignatureAuth(int isSignatureAuth) {
        this.isSignatureAuth = isSignatureAuth;
    }

    public void setIsVerificationCode(int isVerificationCode) {
        this.isVerificationCode = isVerificationCode;
    }

    public void setLiveDetection(int liveDetection) {
        this.liveDetection = liveDetection;
    }

    public void setOtherAuthConfig(int otherAuthConfig) {
        this.otherAuthConfig = otherAuthConfig;
    }

    public void setRiskAuthType(int riskAuthType) {
        this.riskAuthType = riskAuthType;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
