/*
 * Carries the option lists offered by the basic-information form, one List<String> per question,
 * together with a popup text, a house flag and a timestamp. Values are set and read as whole lists
 * through getters and setters that hand over the stored list itself rather than a copy, so editing
 * a returned list edits the entity. The class implements Serializable, but whether an instance
 * actually serializes also depends on the concrete List classes placed in its fields.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.io.Serializable;
import java.util.List;

/**
 *职能表单所有内容的实体类
 */

public class BasicInfoItemEntity implements Serializable {

    //弹窗提示文字
    private String popupText1;

    //用户房屋所有权
    private int userHouseFlag;

    //房产所在市
    private List<String> areaList;

    //职能
    private List<String> workingStatus;
    //公司行业
    private List<String> industryWork;
    //入职时间
    private List<String> companyDate;
    //公司/个人收入
    private List<String> incomes;
    //个体户 行业
    private List<String> industryIndividual;

    //贷款目的
    private List<String> loanPurpose;
    //婚姻状况
    private List<String> maritalStatus;
    //是否有孩子
    private List<String> children;
    //家庭人数
    private List<String> family;
    //学历
    private List<String> education;
    //联系人
    private List<String> contactsRelationship;


    //后台返回的时间戳
    private String timestamp;

    /**
     * Returns the stored reference. It is null until setAreaList is called, and the same holds for
     * every other list getter in this class.
     */
    public List<String> getAreaList() {
        return areaList;
    }

    public List<String> getChildren() {
        return children;
    }

    public List<String> getCompanyDate() {
        return companyDate;
    }

    public List<String> getContactsRelationship() {
        return contactsRelationship;
    }

    public List<String> getEducation() {
        return education;
    }

    public List<String> getFamily() {
        return family;
    }

    public List<String> getIncomes() {
        return incomes;
    }

    public List<String> getIndustryIndividual() {
        return industryIndividual;
    }

    public List<String> getIndustryWork() {
        return industryWork;
    }

    public List<String> getLoanPurpose() {
        return loanPurpose;
    }

    public List<String> getMaritalStatus() {
        return maritalStatus;
    }

    public String getPopupText1() {
        return popupText1;
    }

    /**
     * Kept as a string, not a number; the class never parses or compares it.
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * An int flag with no named values here; it reads 0 until set.
     */
    public int getUserHouseFlag() {
        return userHouseFlag;
    }

    public List<String> getWorkingStatus() {
        return workingStatus;
    }

    /**
     * Stores the given list without copying, so later changes the caller makes through its own
     * reference also appear here.
     */
    public void setAreaList(List<String> areaList) {
        this.areaList = areaList;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }

    /**
     * companyDate is a list of strings here but a single string in BasicInfoEntity, so the chosen
     * entry has to be taken out of this list before it fits that class.
     */
    public void setCompanyDate(List<String> companyDate) {
        this.companyDate = companyDate;
    }

    public void setContactsRelationship(List<String> contactsRelationship) {
        this.contactsRelationship = contactsRelationship;
    }

    public void setEducation(List<String> education) {
        this.education = education;
    }

    public void setFamily(List<String> family) {
        this.family = family;
    }

    public void setIncomes(List<String> incomes) {
        this.incomes = incomes;
    }

    public void setIndustryIndividual(List<String> industryIndividual) {
        this.industryIndividual = industryIndividual;
    }

    public void setIndustryWork(List<String> industryWork) {
        this.industryWork = industryWork;
    }

    public void setLoanPurpose(List<String> loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public void setMaritalStatus(List<String> maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setPopupText1(String popupText1) {
        this.popupText1 = popupText1;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserHouseFlag(int userHouseFlag) {
        this.userHouseFlag = userHouseFlag;
    }

    public void setWorkingStatus(List<String> workingStatus) {
        this.workingStatus = workingStatus;
    }
}
