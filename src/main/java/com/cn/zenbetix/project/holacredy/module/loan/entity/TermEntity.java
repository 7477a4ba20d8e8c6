/*
 * Describes one term option: an int term, an int activity discount with its text, and a click
 * flag, each set and read directly.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class TermEntity {
    private int activityDiscount;
    private String activityInfo;
    /**
     * click defaults to false; nothing here ensures that only one option is clicked across several
     * instances.
     */
    private boolean click;
    private int term;

    public int getActivityDiscount() {
        return this.activityDiscount;
    }

    public String getActivityInfo() {
        return this.activityInfo;
    }

    public int getTerm() {
        return this.term;
    }

    public boolean isClick() {
        return this.click;
    }

    public void setActivityDiscount(int activityDiscount) {
        this.activityDiscount = activityDiscount;
    }

    public void setActivityInfo(String activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setTerm(int term) {
        this.term = term;
    }
}
