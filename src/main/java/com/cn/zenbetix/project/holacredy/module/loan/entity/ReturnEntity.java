/*
 * Holds display data for one item: a check flag, an int icon, title and type text, and a reason
 * with a flag saying whether to show it; each accessor reads or writes one field directly.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class ReturnEntity {
    private boolean check;
    private int icon;
    private String reason;
    /**
     * reasonShow and reason are set independently, so reason may be non-null while reasonShow is
     * false.
     */
    private boolean reasonShow;
    private String title;
    private String type;

    public int getIcon() {
        return this.icon;
    }

    public String getReason() {
        return this.reason;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public boolean isCheck() {
        return this.check;
    }

    public boolean isReasonShow() {
        return this.reasonShow;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonShow(boolean reasonShow) {
        this.reasonShow = reasonShow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
