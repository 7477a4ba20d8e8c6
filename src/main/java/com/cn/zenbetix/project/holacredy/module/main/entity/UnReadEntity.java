package com.cn.zenbetix.project.holacredy.module.main.entity;

/**
 * The number of messages the user has not read yet.
 */
public class UnReadEntity {
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
