/*
 * Stores two contacts, each as a phone string plus an int check status, in matching One and Two
 * fields.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

/**
 * 联系人的信息
 */

public class ContactsInfoEntity {

    /**
     * The check statuses are plain ints with no named values here. Both read 0 until set, and
     * nothing links a status to whether its phone is filled in.
     */
    private int contactsOneCheckStatus;
    private String contactsOnePhone;
    private int contactsTwoCheckStatus;
    private String contactsTwoPhone;

    public int getContactsOneCheckStatus() {
        return contactsOneCheckStatus;
    }

    public String getContactsOnePhone() {
        return contactsOnePhone;
    }

    public int getContactsTwoCheckStatus() {
        return contactsTwoCheckStatus;
    }

    public String getContactsTwoPhone() {
        return contactsTwoPhone;
    }

    public void setContactsOneCheckStatus(int contactsOneCheckStatus) {
        this.contactsOneCheckStatus = contactsOneCheckStatus;
    }

    public void setContactsOnePhone(String contactsOnePhone) {
        this.contactsOnePhone = contactsOnePhone;
    }

    public void setContactsTwoCheckStatus(int contactsTwoCheckStatus) {
        this.contactsTwoCheckStatus = contactsTwoCheckStatus;
    }

    public void setContactsTwoPhone(String contactsTwoPhone) {
        this.contactsTwoPhone = contactsTwoPhone;
    }
}
