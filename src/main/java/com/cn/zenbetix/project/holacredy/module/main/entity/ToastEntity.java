package com.cn.zenbetix.project.holacredy.module.main.entity;

/**
 * A message posted on the event bus for the home screen to show as a toast.
 */
public class ToastEntity {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
