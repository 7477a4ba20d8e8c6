/*
 * Holds two failure counters, an ID card type, an OCR result code, personal fields such as
 * idNumber, name, lastName, gender and birthday, a detect flag and a picture URL. All are set and
 * read through plain accessors, with no checks or parsing.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class FileEntity {

    /**
     * failCount and ocrFailCount are separate counters; updating one leaves the other unchanged.
     */
    private int failCount;
    private int idCardType;
    private String timestamp;
    private int ocrFailCount;
    private String gender;
    /**
     * An int code with no meaning fixed here; unset, it reads 0, the same as a value explicitly
     * set to 0.
     */
    private int ocrResult;
    private String idNumber;
    /**
     * issueDate and birthday are strings, so date comparisons need the caller to parse them in
     * whatever format was stored.
     */
    private String issueDate;
    private String birthday;
    private String lastName;
    private String name;
    /**
     * An int, not a boolean. Its accessors keep the is prefix, getIsDetect and setIsDetect, so the
     * bean property is isDetect.
     */
    private int isDetect;
    /**
     * Stored as a string with no URL validation; it may be null.
     */
    private String picUrl;

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getOcrFailCount() {
        return ocrFailCount;
    }

    public void setOcrFailCount(int ocrFailCount) {
        this.ocrFailCount = ocrFailCount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getOcrResult() {
        return ocrResult;
    }

    public void setOcrResult(int ocrResult) {
        this.ocrResult = ocrResult;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsDetect() {
        return isDetect;
    }

    public void setIsDetect(int isDetect) {
        this.isDetect = isDetect;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
