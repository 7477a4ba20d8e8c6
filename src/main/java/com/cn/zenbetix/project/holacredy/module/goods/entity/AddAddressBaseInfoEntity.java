/*
 * Carries six text fields (a surname, a name, street, house, phone and card) through plain getters
 * and setters with no checks.
 */
package com.cn.zenbetix.project.holacredy.module.goods.entity;

/**
 * With only the implicit no-argument constructor every field starts null, and each setter stores
 * its argument as given, so empty or untrimmed text passes through unchanged.
 */
public class AddAddressBaseInfoEntity {
    private String oneSurname;
    private String oneName;
    private String street;
    private String userHouse;
    private String userPhone;
    private String userCard;

    public String getOneName() {
        return oneName;
    }

    public String getOneSurname() {
        return oneSurname;
    }

    public String getStreet() {
        return street;
    }

    public String getUserCard() {
        return userCard;
    }

    public String getUserHouse() {
        return userHouse;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setOneName(String oneName) {
        this.oneName = oneName;
    }

    public void setOneSurname(String oneSurname) {
        this.oneSurname = oneSurname;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    public void setUserHouse(String userHouse) {
        this.userHouse = userHouse;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
