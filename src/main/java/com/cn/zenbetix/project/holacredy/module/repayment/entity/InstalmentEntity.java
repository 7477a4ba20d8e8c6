/*
 * Holds a timestamp and a list of InstallmentsBean entries, each with a due date, ids, a period
 * count, an amount and int codes. Unlike BankEntity, ContractEntity and OrderEntity, neither class
 * here implements Serializable, so instances cannot go through Java object serialization. Fields
 * keep their defaults, 0 or null, until set.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.entity;

import java.util.List;

public class InstalmentEntity {

    /**
     * getInstallments returns this same list rather than a copy, so changes a caller makes to it
     * are visible here.
     */
    private List<InstallmentsBean> installments;
    private String timestamp;

    public List<InstallmentsBean> getInstallments() {
        return installments;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setInstallments(List<InstallmentsBean> installments) {
        this.installments = installments;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class InstallmentsBean {

        private String dueDate;
        /**
         * An int rather than a boolean, so it can carry any int value; nothing here restricts it.
         */
        private int isNew;
        private String loanId;
        private int periods;
        /**
         * An int, so it holds only whole values no larger than 2,147,483,647.
         */
        private int repayAmount;
        private String repayId;
        private int repayStatus;

        public String getDueDate() {
            return dueDate;
        }

        public int getIsNew() {
            return isNew;
        }

        public String getLoanId() {
            return loanId;
        }

        public int getPeriods() {
            return periods;
        }

        public int getRepayAmount() {
            return repayAmount;
        }

        public String getRepayId() {
            return repayId;
        }

        public int getRepayStatus() {
            return repayStatus;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public void setLoanId(String loanId) {
            this.loanId = loanId;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public void setRepayAmount(int repayAmount) {
            this.repayAmount = repayAmount;
        }

        public void setRepayId(String repayId) {
            this.repayId = repayId;
        }

        public void setRepayStatus(int repayStatus) {
            this.repayStatus = repayStatus;
        }
    }
}
