package com.cn.zenbetix.project.holacredy.module.repayment.entity;

import java.util.List;

public class MyLoanEntity {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String date;
        private String amount;

        public String getDate() {
            return date;
        }

        public String getAmount() {
            return amount;
        }
    }
}
