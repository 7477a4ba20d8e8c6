/*
 * Carries a set of int status flags, an SMS count, an SMS upload time and a timestamp string as a
 * plain mutable object with getters and setters only. Nothing here checks or combines the flags,
 * and each starts at 0 until set. Unlike CouponEntity and GoodsAddressEntity, it does not
 * implement Serializable.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class DataStatusEntity {

    /**
     * The underscore names carry into the accessors, such as getApps_flag, so the bean property
     * names match the field names.
     */
    private int apps_flag;
    private int contacts_flag;
    private int cdr_flag;
    private String timestamp;
    /**
     * smsNumber and smsUploadDate have the same names and types as in EventBusSMSEntity, so values
     * can be copied field for field between the two.
     */
    private int smsNumber;
    private int sms_flag;
    /**
     * A long, while timestamp is a String; the two are not kept in step.
     */
    private long smsUploadDate;
    private int media_flag;
    private int device_info_flag;
    private int td_device_info_flag;

    public int getApps_flag() {
        return apps_flag;
    }

    public void setApps_flag(int apps_flag) {
        this.apps_flag = apps_flag;
    }

    public int getContacts_flag() {
        return contacts_flag;
    }

    public void setContacts_flag(int contacts_flag) {
        this.contacts_flag = contacts_flag;
    }

    public int getCdr_flag() {
        return cdr_flag;
    }

    public void setCdr_flag(int cdr_flag) {
        this.cdr_flag = cdr_flag;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getSmsNumber() {
        return smsNumber;
    }

    public void setSmsNumber(int smsNumber) {
        this.smsNumber = smsNumber;
    }

    public int getSms_flag() {
        return sms_flag;
    }

    public void setSms_flag(int sms_flag) {
        this.sms_flag = sms_flag;
    }

    public long getSmsUploadDate() {
        return smsUploadDate;
    }

    public void setSmsUploadDate(long smsUploadDate) {
        this.smsUploadDate = smsUploadDate;
    }

    public int getMedia_flag() {
        return media_flag;
    }

    public void setMedia_flag(int media_flag) {
        this.media_flag = media_flag;
    }

    public int getDevice_info_flag() {
        return device_info_flag;
    }

    public void setDevice_info_flag(int device_info_flag) {
        this.device_info_flag = device_info_flag;
    }

    public int getTd_device_info_flag() {
        return td_device_info_flag;
    }

    public void setTd_device_info_flag(int td_device_info_flag) {
        this.td_device_info_flag = td_device_info_flag;
    }
}
