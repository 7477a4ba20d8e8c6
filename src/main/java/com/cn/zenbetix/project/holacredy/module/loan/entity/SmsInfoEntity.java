/*
 * Models a nested record. An outer object with scene and type strings wraps one Data, which holds
 * an authStatus string and a list of SMSList entries; each entry carries a numeric date, the other
 * party's number, body text, a time string and a source. Accessors only read or write fields, so
 * building a complete object means creating each piece and linking them with setData and
 * setSmsList.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.util.List;

public class SmsInfoEntity {
    /**
     * null until setData runs, so calling getData().getSmsList() on a new instance throws
     * NullPointerException.
     */
    private Data data;
    private String scene;
    private String type;

    public static class Data {
        private String authStatus;
        private List<SMSList> smsList;

        public static class SMSList {
            /**
             * The date is held twice, as the long longDate and as the smsTime string; the two are
             * set separately and never compared.
             */
            private long longDate;
            private String oppositeTel;
            private String smsBody;
            private String smsTime;
            private String source;

            public long getLongDate() {
                return this.longDate;
            }

            public String getOppositeTel() {
                return this.oppositeTel;
            }

            public String getSmsBody() {
                return this.smsBody;
            }

            public String getSmsTime() {
                return this.smsTime;
            }

            public String getSource() {
                return this.source;
            }

            public void setLongDate(long longDate) {
                this.longDate = longDate;
            }

            public void setOppositeTel(String oppositeTel) {
                this.oppositeTel = oppositeTel;
            }

            public void setSmsBody(String smsBody) {
                this.smsBody = smsBody;
            }

            public void setSmsTime(String smsTime) {
                this.smsTime = smsTime;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }

        public String getAuthStatus() {
            return this.authStatus;
        }

        public List<SMSList> getSmsList() {
            return this.smsList;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        /**
         * Stores the list reference itself, not a copy, so later changes to that list, made by the
         * caller or through getSmsList, show up in this object.
         */
        public void setSmsList(List<SMSList> smsList) {
            this.smsList = smsList;
        }
    }

    public Data getData() {
        return this.data;
    }

    public String getScene() {
        return this.scene;
    }

    public String getType() {
        return this.type;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setType(String type) {
        this.type = type;
    }
}
