package com.cn.zenbetix.project.holacredy.module.login.entity;

public class LoginEntity {
    private String accountId;
    private String email;
    private String userEmail;
    private String mobileNo;
    private String reftoken;
    private String token;
    private int googleBind;
    private int isVerificationCode;

    public String getAccountId() {
        return accountId;
    }

    public String getEmail() {
        return email;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReftoken() {
        return reftoken;
    }

    public String getToken() {
        return token;
    }

    public int getGoogleBind() {
        return googleBind;
    }

    public int getIsVerificationCode() {
        return isVerificationCode;
    }
}
