/*
 * Holds a list of shipping addresses and a list of tag strings, with each address as a nested
 * ShoppingAddress record. Both the outer class and ShoppingAddress implement Serializable. Their
 * lists are stored and returned as the same instances, so a caller that changes a returned list
 * changes this entity. Nothing ties tagList to the tag field on each address; the two are set
 * separately.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsAddressEntity implements Serializable {

    /**
     * Null until set. An empty list and null are different states, and readers must handle both.
     */
    private List<ShoppingAddress> shoppingAddresses;
    /**
     * Serializing the entity also serializes the list object itself, so it must be a serializable
     * List type such as ArrayList.
     */
    private List<String> tagList;

    public List<ShoppingAddress> getShoppingAddresses() {
        return shoppingAddresses;
    }

    public void setShoppingAddresses(List<ShoppingAddress> shoppingAddresses) {
        this.shoppingAddresses = shoppingAddresses;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    /**
     * A static nested class, so instances exist without an outer GoodsAddressEntity. It mixes
     * address parts, contact fields and record bookkeeping such as dataId, dataEnable and
     * dataCreateTime.
     */
    public static class ShoppingAddress implements Serializable{

        private String accountId;
        /**
         * A single string per address; any check that it is one of the values in tagList has to be
         * done by the caller.
         */
        private String tag;
        /**
         * oneName and oneSurname are separate strings, and the class builds no full name from
         * them.
         */
        private String oneName;
        /**
         * An int code with no meaning fixed here, defaulting to 0 when unset.
         */
        private int addressStatus;
        /**
         * province, city, street and userHouse are separate strings. No method joins them into one
         * address line, so a caller doing so must handle nulls.
         */
        private String province;
        private String city;
        private String street;
        /**
         * userPhone and userCard are kept as text, which keeps leading zeros that a numeric field
         * would drop.
         */
        private String userPhone;
        private String userCard;
        private String userHouse;
        private String dataId;
        /**
         * A long, unlike the Object-typed dataUpdateTime, so it reads 0 when unset while
         * dataUpdateTime reads null.
         */
        private long dataCreateTime;
        private int dataEnable;
        private Object dataUpdateTime;
        /**
         * extensionA through extensionF are untyped Object slots, so readers must cast whatever a
         * caller or mapper placed in them.
         */
        private Object extensionA;
        private Object extensionB;
        private Object extensionC;
        private Object extensionD;
        private Object extensionE;
        private Object extensionF;
        private String oneSurname;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getOneName() {
            return oneName;
        }

        public void setOneName(String oneName) {
            this.oneName = oneName;
        }

        public int getAddressStatus() {
            return addressStatus;
        }

        public void setAddressStatus(int addressStatus) {
            this.addressStatus = addressStatus;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserCard() {
            return userCard;
        }

        public void setUserCard(String userCard) {
            this.userCard = userCard;
        }

        public String getUserHouse() {
            return userHouse;
        }

        public void setUserHouse(String userHouse) {
            this.userHouse = userHouse;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public long getDataCreateTime() {
            return dataCreateTime;
        }

        public void setDataCreateTime(long dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public int getDataEnable() {
            return dataEnable;
        }

        public void setDataEnable(int dataEnable) {
            this.dataEnable = dataEnable;
        }

        public Object getDataUpdateTime() {
            return dataUpdateTime;
        }

        public void setDataUpdateTime(Object dataUpdateTime) {
            this.dataUpdateTime = dataUpdateTime;
        }

        public Object getExtensionA() {
            return extensionA;
        }

        public void setExtensionA(Object extensionA) {
            this.extensionA = extensionA;
        }

        public Object getExtensionB() {
            return extensionB;
        }

        public void setExtensionB(Object extensionB) {
            this.extensionB = extensionB;
        }

        public Object getExtensionC() {
            return extensionC;
        }

        public void setExtensionC(Object extensionC) {
            this.extensionC = extensionC;
        }

        public Object getExtensionD() {
            return extensionD;
        }

        public void setExtensionD(Object extensionD) {
            this.extensionD = extensionD;
        }

        public Object getExtensionE() {
            return extensionE;
        }

        public void setExtensionE(Object extensionE) {
            this.extensionE = extensionE;
        }

        public Object getExtensionF() {
            return extensionF;
        }

        public void setExtensionF(Object extensionF) {
            this.extensionF = extensionF;
        }

        public String getOneSurname() {
            return oneSurname;
        }

        public void setOneSurname(String oneSurname) {
            this.oneSurname = oneSurname;
        }
    }
}
