/*
 * Carries one order's due date, two day values, a status and a remaining repayment amount, all as
 * strings with no parsing or checks. Callers must null-check and convert the day counts and the
 * amount before doing any arithmetic on them.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class RecentlyDueOrderEntity {

    private String dueDate;
    private String dueDay;
    private String orderStatus;
    private String overDueDay;
    /**
     * Kept as text, so no rounding happens here. Converting it through double can lose decimal
     * digits (0.1 + 0.2 gives 0.30000000000000004), while BigDecimal keeps the exact digits.
     */
    private String restTotalRepayAmount;

    public String getDueDate() {
        return dueDate;
    }

    public String getDueDay() {
        return dueDay;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOverDueDay() {
        return overDueDay;
    }

    public String getRestTotalRepayAmount() {
        return restTotalRepayAmount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDueDay(String dueDay) {
        this.dueDay = dueDay;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOverDueDay(String overDueDay) {
        this.overDueDay = overDueDay;
    }

    public void setRestTotalRepayAmount(String restTotalRepayAmount) {
        this.restTotalRepayAmount = restTotalRepayAmount;
    }
}
