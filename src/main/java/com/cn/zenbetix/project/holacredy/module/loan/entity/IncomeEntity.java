/*
 * Pairs a list of income strings with a timestamp string. The setter keeps the caller's list
 * reference, so later changes to that list show through the getter.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.util.List;

public class IncomeEntity {

    private List<String> incomes;
    private String timestamp;

    public List<String> getIncomes() {
        return incomes;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setIncomes(List<String> incomes) {
        this.incomes = incomes;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
