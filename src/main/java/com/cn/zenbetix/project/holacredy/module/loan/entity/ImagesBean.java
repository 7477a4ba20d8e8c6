/*
 * Holds one image record as plain mutable fields: text fields, pixel dimensions, numeric ids and a
 * boolean flag. Each field is read and written only through its own getter and setter, with no
 * checks or conversion.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class ImagesBean {

    private String description;
    private String excerpt;
    private int height;
    private int img_id;
    private String title;
    private int user_id;
    private int width;
    /**
     * The getter for this flag is named isIsAuthorTK and its setter setIsAuthorTK. Code that binds
     * by bean property name therefore sees the property as isAuthorTK, and renaming either method
     * changes that binding.
     */
    private boolean isAuthorTK;

    public void setIsAuthorTK(boolean isAuthorTK) {
        this.isAuthorTK = isAuthorTK;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImg_id(int img_id) {
        this.img_id = img_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getDescription() {
        return description;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public int getHeight() {
        return height;
    }

    public int getImg_id() {
        return img_id;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWidth() {
        return width;
    }

    public boolean isIsAuthorTK() {
        return isAuthorTK;
    }

}
