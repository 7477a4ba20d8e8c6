package com.cn.zenbetix.project.holacredy.module.loan.entity;

/**
 * Login details handed to a web page as JSON; the field names are the JSON keys.
 */
public class H5UserEntity {
    private String accountId;
    private String email;
    private String reftoken;
    private String version;
    private String token;
    private String source;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setReftoken(String reftoken) {
        this.reftoken = reftoken;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
