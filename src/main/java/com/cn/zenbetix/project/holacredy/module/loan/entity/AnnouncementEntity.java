/*
 * Holds one announcement as six text fields, each with a plain getter and setter. No method checks
 * or changes a value, so every field stays null until its setter runs and then reads back exactly
 * what was stored.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class AnnouncementEntity {

    private String content;
    private String dataId;
    private String extensionA;
    /**
     * publishTime and timestamp are both kept as raw strings, so any ordering or date arithmetic
     * needs the caller to parse them first.
     */
    private String publishTime;
    private String timestamp;
    private String title;

    public String getContent() {
        return content;
    }

    public String getDataId() {
        return dataId;
    }

    public String getExtensionA() {
        return extensionA;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setExtensionA(String extensionA) {
        this.extensionA = extensionA;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
