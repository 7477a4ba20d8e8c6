/*
 * Holds a failure count, an account lock status and a timestamp in a mutable object with plain
 * accessors. The status and the time are both kept as strings.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class FaceFailEntity {

    /**
     * No logic here links failCount to accountLockStatus, so a caller must set both.
     */
    private int failCount;
    private String accountLockStatus;
    private String timestamp;

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public String getAccountLockStatus() {
        return accountLockStatus;
    }

    public void setAccountLockStatus(String accountLockStatus) {
        this.accountLockStatus = accountLockStatus;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
