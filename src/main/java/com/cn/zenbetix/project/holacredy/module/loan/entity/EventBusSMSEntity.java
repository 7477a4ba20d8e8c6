/*
 * Holds a scene string, an SMS count and an SMS upload time as a mutable object. The count and
 * time fields match those in DataStatusEntity by name and type, while scene has no counterpart
 * there.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class EventBusSMSEntity {

    private String scene;
    private int smsNumber;
    private long smsUploadDate;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getSmsNumber() {
        return smsNumber;
    }

    public void setSmsNumber(int smsNumber) {
        this.smsNumber = smsNumber;
    }

    public long getSmsUploadDate() {
        return smsUploadDate;
    }

    public void setSmsUploadDate(long smsUploadDate) {
        this.smsUploadDate = smsUploadDate;
    }
}
