/*
 * Holds two int status codes, an int extra quota amount and a timestamp string, each read and
 * written directly with no checks.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class TemporaryQuotaInfoEntity {
    /**
     * The status ints carry no meaning in this class; both default to 0, which cannot be told
     * apart from an explicit 0 set later.
     */
    private int bankStatementStatus;
    private int extraAccountQuota;
    private int extraQuotaStatus;
    private String timestamp;

    public int getBankStatementStatus() {
        return this.bankStatementStatus;
    }

    public int getExtraAccountQuota() {
        return this.extraAccountQuota;
    }

    public int getExtraQuotaStatus() {
        return this.extraQuotaStatus;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setBankStatementStatus(int bankStatementStatus) {
        this.bankStatementStatus = bankStatementStatus;
    }

    public void setExtraAccountQuota(int extraAccountQuota) {
        this.extraAccountQuota = extraAccountQuota;
    }

    public void setExtraQuotaStatus(int extraQuotaStatus) {
        this.extraQuotaStatus = extraQuotaStatus;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
