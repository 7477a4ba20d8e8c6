/*
 * Stores a user's bank cards, a card limit and a timestamp as plain mutable beans with no logic of
 * their own. Every getter returns its stored field unchanged, so unset strings and lists read null
 * and unset ints read 0. Both the outer class and the nested card bean implement Serializable, so
 * the whole tree can go into a Bundle or Intent extra, provided the list object put in
 * userBankList is itself serializable.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.io.Serializable;
import java.util.List;

public class MyBankEntity implements Serializable {

    /**
     * Stored as given; nothing here compares it with the size of userBankList, so any limit must
     * be enforced by the caller.
     */
    private int maxNumberBankCard;
    private String timestamp;
    /**
     * Null until set. The getter returns this same list reference, so a caller that adds or
     * removes cards through it changes this object.
     */
    private List<UserBankListBean> userBankList;

    public int getMaxNumberBankCard() {
        return maxNumberBankCard;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<UserBankListBean> getUserBankList() {
        return userBankList;
    }

    public void setMaxNumberBankCard(int maxNumberBankCard) {
        this.maxNumberBankCard = maxNumberBankCard;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserBankList(List<UserBankListBean> userBankList) {
        this.userBankList = userBankList;
    }

    /**
     * Needs its own Serializable because serializing the outer object also writes every list
     * element; a non-serializable element would make that write fail with
     * NotSerializableException.
     */
    public static class UserBankListBean implements Serializable{

        private String bankCardNo;
        /**
         * Kept as an int rather than a boolean, so any value is stored as given; it reads 0 when
         * never set.
         */
        private int bankDefault;
        private int bankFastPayment;
        private String bankIcon;
        private String bankId;
        private String bankName;
        private String bankPic;
        private String userBankId;
        //是否可删除
        private boolean canDel;
        //已删除
        private boolean isDel;
        private String packageName;


        public String getBankCardNo() {
            return bankCardNo;
        }

        public int getBankDefault() {
            return bankDefault;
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

        public String getBankName() {
            return bankName;
        }

        public String getBankPic() {
            return bankPic;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getUserBankId() {
            return userBankId;
        }

        public boolean isCanDel() {
            return canDel;
        }

        /**
         * Bean introspection derives the property name "del" from isDel() and setDel(), while the
         * field is named isDel, so accessor-based and field-based mappers see different keys for
         * this flag.
         */
        public boolean isDel() {
            return isDel;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public void setBankDefault(int bankDefault) {
            this.bankDefault = bankDefault;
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

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankPic(String bankPic) {
            this.bankPic = bankPic;
        }

        public void setCanDel(boolean canDel) {
            this.canDel = canDel;
        }

        public void setDel(boolean del) {
            isDel = del;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUserBankId(String userBankId) {
            this.userBankId = userBankId;
        }
    }

}
