/*
 * Mutable profile record for the signed-in user. It holds the phone, name parts, a card string,
 * bank name, number, icon and picture, an avatar link, points and coupons, two integer auth flags,
 * package and product type, user type, mail and a timestamp. Every method is a plain getter or
 * setter with no checks, so String fields stay null and int fields 0 until set. Nothing here links
 * the bank fields to each other, so keeping them in step is up to whoever fills the object.
 */
package com.cn.zenbetix.project.holacredy.module.mine.entity;

public class UserEntity {

    private String userPhone;
    private String userName;
    private String oneName;
    private String oneSurname;
    private String userCard;
    /**
     * Both flags are ints rather than booleans; this class gives their values no meaning, and an
     * unset flag reads as 0.
     */
    private int isPayAuth;
    private int isLoginAuth;
    private String packageName;
    private String productType;
    /**
     * Points and coupons default to 0 when never set, which can't be told apart from a real zero
     * count.
     */
    private int availablePoints;
    private int availableCoupons;
    private String bankName;
    /**
     * Stored exactly as given; nothing in this class masks or formats it, so any masking for
     * display must happen in the caller.
     */
    private String bankCardNo;
    private String bankIcon;
    private String avatarUrl;
    private String bankPic;
    /**
     * Kept as a String, so no parsing, time zone handling or ordering happens here.
     */
    private String timestamp;
    private String userType;
    private String userMail;


    public int getAvailableCoupons() {
        return availableCoupons;
    }

    public int getAvailablePoints() {
        return availablePoints;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public int getIsLoginAuth() {
        return isLoginAuth;
    }

    public int getIsPayAuth() {
        return isPayAuth;
    }

    public String getOneName() {
        return oneName;
    }

    public String getOneSurname() {
        return oneSurname;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductType() {
        return productType;
    }

    public String getUserCard() {
        return userCard;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }


    public void setAvailableCoupons(int availableCoupons) {
        this.availableCoupons = availableCoupons;
    }

    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIsLoginAuth(int isLoginAuth) {
        this.isLoginAuth = isLoginAuth;
    }

    public void setIsPayAuth(int isPayAuth) {
        this.isPayAuth = isPayAuth;
    }

    public void setOneName(String oneName) {
        this.oneName = oneName;
    }

    public void setOneSurname(String oneSurname) {
        this.oneSurname = oneSurname;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBankPic() {
        return bankPic;
    }

    public void setBankPic(String bankPic) {
        this.bankPic = bankPic;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }
}
