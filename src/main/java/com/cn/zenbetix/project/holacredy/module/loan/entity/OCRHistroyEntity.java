/*
 * Holds a person's name, surname, birthday, card number and sex, plus a type code, an image URL
 * and a timestamp. Five string getters pass their field through StringUtils.isEmpty and return ""
 * in its place, so views can bind them without null checks. getTimestamp and getImageUrl return
 * the raw field and can still yield null.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import util.StringUtils;

public class OCRHistroyEntity {

    private String oneName;
    private String oneSurname;
    private String timestamp;
    private String userBirthday;
    private String userCard;
    private String userSex;

    public String getOneName() {
        // Example: a stored null and a stored "" both come back as ""; any value that
        // StringUtils.isEmpty does not flag is returned unchanged.
        return StringUtils.isEmpty(oneName) ? "" : oneName;
    }

    public String getOneSurname() {
        return StringUtils.isEmpty(oneSurname) ? "" : oneSurname;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserBirthday() {
        return StringUtils.isEmpty(userBirthday) ? "" : userBirthday;
    }

    public String getUserCard() {
        return StringUtils.isEmpty(userCard) ? "" : userCard;
    }

    public String getUserSex() {
        return StringUtils.isEmpty(userSex) ? "" : userSex;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Declared after its getter; a primitive int, so an absent value reads 0.
     */
    private int userType;

    /**
     * Unlike the name fields, returned raw by its getter, so null stays null.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOneName(String oneName) {
        this.oneName = oneName;
    }

    public void setOneSurname(String oneSurname) {
        this.oneSurname = oneSurname;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
