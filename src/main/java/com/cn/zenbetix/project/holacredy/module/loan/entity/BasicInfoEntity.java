/*
 * Holds one user's answers for the basic-information form as strings: address parts, housing,
 * work, education, marital and family details, loan purpose, and company details. The same class
 * also carries a display text and an icon number used for list and toolbar entries. Every member
 * is a plain field with a getter and setter, so the class does no checking or conversion. Any
 * unset string reads as null and the icon reads as 0.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class BasicInfoEntity {

    /**
     * The address is kept as four separate strings, from street up to province; nothing here joins
     * them or checks them against one another.
     */
    private String street;
    private String city;
    private String area;
    private String province;
    private String userHouse;
    /**
     * Like the other answers these are strings, not indexes or enums, so any comparison on them
     * has to be done by text.
     */
    private String userStatus;
    private String userSchoolWork;
    private String userEducation;
    private String userMarital;
    private String userChildren;
    private String userFamily;
    /**
     * loanPurpose holds the chosen purpose, while otherPurposes is a separate string; the class
     * does not tie the second to any particular value of the first.
     */
    private String loanPurpose;
    private String otherPurposes;


    //以下三项为填写公司信息所需要的内容
    //公司行业
    private String companyIndustry;
    //公司入司时间
    private String companyDate;
    //公司收入
    private String companyIncome;

    //二级列表和Toolbar的内容
    private String content;

    //订单列表icon
    private int icon;

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyDate() {
        return companyDate;
    }

    public String getCompanyIncome() {
        return companyIncome;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returned as a plain int; the class attaches no meaning to it beyond storing what setIcon was
     * given, and it reads 0 when never set.
     */
    public int getIcon() {
        return icon;
    }

    public String getLoanPurpose() {
        return loanPurpose;
    }

    public String getOtherPurposes() {
        return otherPurposes;
    }

    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getUserChildren() {
        return userChildren;
    }

    public String getUserEducation() {
        return userEducation;
    }

    public String getUserFamily() {
        return userFamily;
    }

    public String getUserHouse() {
        return userHouse;
    }

    public String getUserMarital() {
        return userMarital;
    }

    public String getUserSchoolWork() {
        return userSchoolWork;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyDate(String companyDate) {
        this.companyDate = companyDate;
    }

    public void setCompanyIncome(String companyIncome) {
        this.companyIncome = companyIncome;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public void setOtherPurposes(String otherPurposes) {
        this.otherPurposes = otherPurposes;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUserChildren(String userChildren) {
        this.userChildren = userChildren;
    }

    public void setUserEducation(String userEducation) {
        this.userEducation = userEducation;
    }

    public void setUserFamily(String userFamily) {
        this.userFamily = userFamily;
    }

    public void setUserHouse(String userHouse) {
        this.userHouse = userHouse;
    }

    public void setUserMarital(String userMarital) {
        this.userMarital = userMarital;
    }

    public void setUserSchoolWork(String userSchoolWork) {
        this.userSchoolWork = userSchoolWork;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
