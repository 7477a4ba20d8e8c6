/*
 * Wraps a single bindMobile string in a mutable object; it stays null until setBindMobile is
 * called.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class EmailAuthEntity {

    private String bindMobile;

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }
}
