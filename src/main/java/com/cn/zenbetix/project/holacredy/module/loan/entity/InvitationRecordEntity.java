/*
 * Groups one account's points summary with a list of points log entries and a timestamp. The outer
 * class holds references to one AccountPointsBean and a list of ActivityPointsLogsListBean. Each
 * nested class is a plain holder whose getters and setters store and return values unchanged. Only
 * the log entry class implements Serializable.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable itself, so Java serialization of an instance throws NotSerializableException
 * even though its log entries are serializable.
 */
public class InvitationRecordEntity {

    /**
     * accountPoints holds a single summary object while activityPointsLogs holds any number of
     * entries. Both stay null until their setters run, so readers must check for null before use.
     */
    private AccountPointsBean accountPoints;
    private String timestamp;
    private List<ActivityPointsLogsListBean> activityPointsLogs;

    public AccountPointsBean getAccountPoints() {
        return accountPoints;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<ActivityPointsLogsListBean> getActivityPointsLogs() {
        return activityPointsLogs;
    }

    public void setAccountPoints(AccountPointsBean accountPoints) {
        this.accountPoints = accountPoints;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so adding to or clearing that list
     * afterwards changes what getActivityPointsLogs returns.
     */
    public void setActivityPointsLogs(List<ActivityPointsLogsListBean> activityPointsLogs) {
        this.activityPointsLogs = activityPointsLogs;
    }

    /**
     * Points summary for one account. The two int point totals default to 0, and every other field
     * is typed Object, so it accepts whatever value is set and readers must check the runtime type
     * before casting.
     */
    public static class AccountPointsBean {

        private int accountAvailablePoints;
        /**
         * accountId is Object here but String in ActivityPointsLogsListBean, so comparing the two
         * needs a null check and a conversion on this side first.
         */
        private Object accountId;
        private Object accountPointsStatus;
        private int accountTotalPoints;
        /**
         * In the log entries dataCreateTime is a long and dataEnable an int, but here these time
         * and flag fields are untyped Object values.
         */
        private Object dataCreateTime;
        private Object dataEnable;
        private Object dataId;
        private Object dataUpdateTime;
        /**
         * The six extension fields, A to F, are generic Object slots with no behaviour attached,
         * and nothing in this class reads them.
         */
        private Object extensionA;
        private Object extensionB;
        private Object extensionC;
        private Object extensionD;
        private Object extensionE;
        private Object extensionF;
        private Object version;

        public int getAccountAvailablePoints() {
            return accountAvailablePoints;
        }

        public Object getAccountId() {
            return accountId;
        }

        public Object getAccountPointsStatus() {
            return accountPointsStatus;
        }

        public int getAccountTotalPoints() {
            return accountTotalPoints;
        }

        public Object getDataCreateTime() {
            return dataCreateTime;
        }

        public Object getDataEnable() {
            return dataEnable;
        }

        public Object getDataId() {
            return dataId;
        }

        public Object getDataUpdateTime() {
            return dataUpdateTime;
        }

        public Object getExtensionA() {
            return extensionA;
        }

        public Object getExtensionB() {
            return extensionB;
        }

        public Object getExtensionC() {
            return extensionC;
        }

        public Object getExtensionD() {
            return extensionD;
        }

        public Object getExtensionE() {
            return extensionE;
        }

        public Object getExtensionF() {
            return extensionF;
        }

        public Object getVersion() {
            return version;
        }

        public void setAccountAvailablePoints(int accountAvailablePoints) {
            this.accountAvailablePoints = accountAvailablePoints;
        }

        public void setAccountId(Object accountId) {
            this.accountId = accountId;
        }

        public void setAccountPointsStatus(Object accountPointsStatus) {
            this.accountPointsStatus = accountPointsStatus;
        }

        public void setAccountTotalPoints(int accountTotalPoints) {
            this.accountTotalPoints = accountTotalPoints;
        }

        public void setDataCreateTime(Object dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public void setDataEnable(Object dataEnable) {
            this.dataEnable = dataEnable;
        }

        public void setDataId(Object dataId) {
            this.dataId = dataId;
        }

        public void setDataUpdateTime(Object dataUpdateTime) {
            this.dataUpdateTime = dataUpdateTime;
        }

        public void setExtensionA(Object extensionA) {
            this.extensionA = extensionA;
        }

        public void setExtensionB(Object extensionB) {
            this.extensionB = extensionB;
        }

        public void setExtensionC(Object extensionC) {
            this.extensionC = extensionC;
        }

        public void setExtensionD(Object extensionD) {
            this.extensionD = extensionD;
        }

        public void setExtensionE(Object extensionE) {
            this.extensionE = extensionE;
        }

        public void setExtensionF(Object extensionF) {
            this.extensionF = extensionF;
        }

        public void setVersion(Object version) {
            this.version = version;
        }
    }

    /**
     * One points log entry. Because it implements Serializable, serializing an entry fails at run
     * time if an Object-typed field holds a value that is not serializable.
     */
    public static class ActivityPointsLogsListBean implements Serializable {

        private String accountId;
        private String accountPointsId;
        private String activityId;
        /**
         * dataCreateTime is a primitive long, so an entry built without it reports 0 rather than
         * null, and callers treating it as a time must handle that zero.
         */
        private long dataCreateTime;
        private int dataEnable;
        private String dataId;
        /**
         * dataUpdateTime stays Object, unlike dataCreateTime, so the two times cannot be compared
         * without first checking and converting this one.
         */
        private Object dataUpdateTime;
        private Object extensionA;
        private Object extensionB;
        private Object extensionC;
        private Object extensionD;
        private Object extensionE;
        private Object extensionF;
        private String logContent;
        /**
         * logStatus and userPoints are ints that default to 0 when unset, so a zero cannot be told
         * apart from a missing value.
         */
        private int logStatus;
        private int userPoints;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountPointsId() {
            return accountPointsId;
        }

        public String getActivityId() {
            return activityId;
        }

        public long getDataCreateTime() {
            return dataCreateTime;
        }

        public int getDataEnable() {
            return dataEnable;
        }

        public String getDataId() {
            return dataId;
        }

        public Object getDataUpdateTime() {
            return dataUpdateTime;
        }

        public Object getExtensionA() {
            return extensionA;
        }

        public Object getExtensionB() {
            return extensionB;
        }

        public Object getExtensionC() {
            return extensionC;
        }

        public Object getExtensionD() {
            return extensionD;
        }

        public Object getExtensionE() {
            return extensionE;
        }

        public Object getExtensionF() {
            return extensionF;
        }

        public String getLogContent() {
            return logContent;
        }

        public int getLogStatus() {
            return logStatus;
        }

        public int getUserPoints() {
            return userPoints;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountPointsId(String accountPointsId) {
            this.accountPointsId = accountPointsId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setDataCreateTime(long dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public void setDataEnable(int dataEnable) {
            this.dataEnable = dataEnable;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setDataUpdateTime(Object dataUpdateTime) {
            this.dataUpdateTime = dataUpdateTime;
        }

        public void setExtensionA(Object extensionA) {
            this.extensionA = extensionA;
        }

        public void setExtensionB(Object extensionB) {
            this.extensionB = extensionB;
        }

        public void setExtensionC(Object extensionC) {
            this.extensionC = extensionC;
        }

        public void setExtensionD(Object extensionD) {
            this.extensionD = extensionD;
        }

        public void setExtensionE(Object extensionE) {
            this.extensionE = extensionE;
        }

        public void setExtensionF(Object extensionF) {
            this.extensionF = extensionF;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public void setLogStatus(int logStatus) {
            this.logStatus = logStatus;
        }

        public void setUserPoints(int userPoints) {
            this.userPoints = userPoints;
        }
    }
}
