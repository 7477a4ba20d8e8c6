/*
 * Holds four String values, each stored and returned unchanged and null until set. Unlike
 * BankEntity, ContractEntity and OrderEntity, it does not implement Serializable.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.entity;

public class PayEntity {

    /**
     * Because the field is named getBankList, its accessors are getGetBankList and setGetBankList,
     * and the bean property is getBankList.
     */
    private String getBankList;
    private String pseService;
    private String pseURL;
    private String timestamp;

    public String getGetBankList() {
        return getBankList;
    }

    public String getPseService() {
        return pseService;
    }

    public String getPseURL() {
        return pseURL;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setGetBankList(String getBankList) {
        this.getBankList = getBankList;
    }

    public void setPseService(String pseService) {
        this.pseService = pseService;
    }

    public void setPseURL(String pseURL) {
        this.pseURL = pseURL;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
