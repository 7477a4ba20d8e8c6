/*
 * Holds a password check result: qualified is false until set, and content is a separate string
 * that the class does not tie to that flag.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

/**
 *密码校验结果：qualified 表示密码是否符合要求，
 * content 为不符合要求时的提示内容，供弹窗显示
 *
 */

public class CheckPwdEntity {

    private String content;
    private boolean qualified;

    public String getContent() {
        return content;
    }

    public boolean isQualified() {
        return qualified;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQualified(boolean qualified) {
        this.qualified = qualified;
    }
}
