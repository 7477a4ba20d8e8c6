/*
 * Holds a bank payload: two int codes, a description, a timestamp and a list of RecordsBean
 * entries, each entry carrying account, bank and display values. Both the outer class and
 * RecordsBean are mutable beans with no constructor logic, so every int starts at 0, every boolean
 * at false and every reference at null until its setter runs. Both implement Serializable, so a
 * BankEntity can pass through Java object serialization together with its records. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields makes earlier serialized forms unreadable.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.entity;

import java.io.Serializable;
import java.util.List;

public class BankEntity implements Serializable {

    private int appealStatus;
    private int dateAppealFlag;
    private String desc;
    private String timestamp;
    /**
     * The list reference is stored and returned as is, with no copy, so a caller that adds to or
     * clears the list from getRecords changes this entity. Serializing the entity also writes this
     * list, which succeeds only if the list object itself is serializable.
     */
    private List<RecordsBean> records;

    public int getAppealStatus() {
        return appealStatus;
    }

    public int getDateAppealFlag() {
        return dateAppealFlag;
    }

    public String getDesc() {
        return desc;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setDateAppealFlag(int dateAppealFlag) {
        this.dateAppealFlag = dateAppealFlag;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * A different type from OrderEntity.RecordsBean even though the simple names match, so code
     * that uses both must qualify one of them.
     */
    public static class RecordsBean implements Serializable {

        private String accountType;
        private String bankAccount;
        /**
         * An int, unlike the String fields around it, so an unset value reads as 0 rather than
         * null.
         */
        private int bankFastPayment;
        private String bankIcon;
        private String bankId;
        private String bankInfo;
        private String bankName;
        private String companyName;
        /**
         * JavaBeans introspection names this property check, from isCheck() and setCheck, while
         * the field itself is named isCheck; anything that reads fields by name sees isCheck
         * instead.
         */
        private boolean isCheck;
        /**
         * maxDigit and minDigit are Strings, so a numeric comparison must parse them first. No
         * setter validates either value or relates the two, so each holds exactly what it was
         * given.
         */
        private String maxDigit;
        private String minDigit;
        private String nitCode;
        private String packageName;
        /**
         * Same naming split as isCheck: the bean property is show while the field is isShow.
         */
        private boolean isShow;
        private String bankFlag;

        public String getAccountType() {
            return accountType;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public int getBankFastPayment() {
            return bankFastPayment;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankInfo() {
            return bankInfo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public String getMaxDigit() {
            return maxDigit;
        }

        public String getMinDigit() {
            return minDigit;
        }

        public String getNitCode() {
            return nitCode;
        }

        public String getPackageName() {
            return packageName;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankFastPayment(int bankFastPayment) {
            this.bankFastPayment = bankFastPayment;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBankInfo(String bankInfo) {
            this.bankInfo = bankInfo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setMaxDigit(String maxDigit) {
            this.maxDigit = maxDigit;
        }

        public void setMinDigit(String minDigit) {
            this.minDigit = minDigit;
        }

        public void setNitCode(String nitCode) {
            this.nitCode = nitCode;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getBankFlag() {
            return bankFlag;
        }

        public void setBankFlag(String bankFlag) {
            this.bankFlag = bankFlag;
        }
    }
}
