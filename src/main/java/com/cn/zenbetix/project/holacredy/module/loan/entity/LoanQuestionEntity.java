/*
 * Pairs a question string with a selected flag that defaults to false; the class is Serializable,
 * so instances can be written with Java serialization.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.io.Serializable;

public class LoanQuestionEntity implements Serializable {
    private String question;
    private boolean select;

    public String getQuestion() {
        return question;
    }

    public boolean isSelect() {
        return select;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
