/*
 * Holds a user's bound mobile number and email address as two plain strings, with no checks on
 * their format; unset values are null.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

/**
 *用户的绑定手机和绑定邮箱的实体类
 */

public class BindEmailEntity {

    private String bindMobile;
    private String userEmail;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
