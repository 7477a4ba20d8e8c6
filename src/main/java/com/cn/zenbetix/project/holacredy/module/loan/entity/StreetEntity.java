/*
 * Holds a list of street code and name pairs together with a timestamp string; each accessor reads
 * or writes one field.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.util.List;

public class StreetEntity {
    private List<RecordsBean> records;
    private String timestamp;

    /**
     * Code and name are independent strings; nothing ties a code to its name.
     */
    public static class RecordsBean {
        private String streetCode;
        private String streetName;

        public String getStreetCode() {
            return this.streetCode;
        }

        public String getStreetName() {
            return this.streetName;
        }

        public void setStreetCode(String streetCode) {
            this.streetCode = streetCode;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }
    }

    public List<RecordsBean> getRecords() {
        return this.records;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Keeps the given list reference without copying it. records is null until set, so callers
     * should check it before iterating.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
