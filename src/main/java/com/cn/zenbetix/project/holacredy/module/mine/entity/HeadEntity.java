/*
 * Carries an avatar URL and a timestamp as plain strings, each stored and returned without any
 * checks or changes.
 */
package com.cn.zenbetix.project.holacredy.module.mine.entity;

public class HeadEntity {

    private String avatarUrl;
    private String timestamp;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
