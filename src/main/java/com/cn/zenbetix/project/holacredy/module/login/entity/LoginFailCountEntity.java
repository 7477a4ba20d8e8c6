package com.cn.zenbetix.project.holacredy.module.login.entity;

public class LoginFailCountEntity {
    private int loginFailCnt;

    public int getLoginFailCnt() {
        return loginFailCnt;
    }
}
