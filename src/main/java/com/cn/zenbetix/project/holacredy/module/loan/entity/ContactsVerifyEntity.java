/*
 * Holds an int idCardAuth value, 0 until set, and a url string; the class only stores and returns
 * them.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class ContactsVerifyEntity {

    private int idCardAuth;
    private String url;

    public int getIdCardAuth() {
        return idCardAuth;
    }

    public String getUrl() {
        return url;
    }

    public void setIdCardAuth(int idCardAuth) {
        this.idCardAuth = idCardAuth;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
