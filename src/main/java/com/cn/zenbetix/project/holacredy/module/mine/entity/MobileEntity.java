package com.cn.zenbetix.project.holacredy.module.mine.entity;

/**
 * The new mobile number, posted on the event bus after a change.
 */
public class MobileEntity {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
