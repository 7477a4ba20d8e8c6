/*
 * Groups a ConfigBean of amount and day bounds, a timestamp string and a list of WidgetsBean items
 * into one holder with plain getters and setters. Data moves only through these accessors, and no
 * method copies, sorts or checks what it stores, so what is read is what was last set. Only
 * WidgetsBean is marked Serializable; WidgetEntity and ConfigBean are not.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.io.Serializable;
import java.util.List;

public class WidgetEntity {
    /**
     * Null until setConfig runs, so getConfig can return null.
     */
    private ConfigBean config;
    /**
     * Held as a String, so any timestamp format passes through unparsed.
     */
    private String timestamp;
    /**
     * setWidgets stores the caller's list itself; null stays null, and the order is whatever the
     * list holds, since nothing here sorts by widgetSeq.
     */
    private List<WidgetsBean> widgets;

    public ConfigBean getConfig() {
        return config;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<WidgetsBean> getWidgets() {
        return widgets;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setWidgets(List<WidgetsBean> widgets) {
        this.widgets = widgets;
    }

    /**
     * Four int bounds with no checks: any values, including negatives or a minimum above its
     * maximum, are stored as given, and unset ones read as 0.
     */
    public static class ConfigBean {
        private int maxAmount;
        private int maxDays;
        private int minAmount;
        private int minDays;

        public int getMaxAmount() {
            return maxAmount;
        }

        public int getMaxDays() {
            return maxDays;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public int getMinDays() {
            return minDays;
        }

        public void setMaxAmount(int maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMaxDays(int maxDays) {
            this.maxDays = maxDays;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public void setMinDays(int minDays) {
            this.minDays = minDays;
        }
    }

    /**
     * One widget record. Because it implements Serializable, Java serialization also needs every
     * non-null field value to be serializable, so for the Object-typed fields this depends on what
     * was stored in them.
     */
    public static class WidgetsBean implements Serializable{
        /**
         * A long, unlike the Object-typed dataUpdateTime, so it reads 0 when unset and can hold
         * values beyond the int range.
         */
        private long dataCreateTime;
        private int dataEnable;
        private String dataId;
        /**
         * Typed Object, so it carries whatever value was set; callers must check the runtime type
         * before casting.
         */
        private Object dataUpdateTime;
        /**
         * extensionA and extensionC to extensionF are Object-typed while extensionB is a String,
         * so only extensionB can be read without a cast.
         */
        private Object extensionA;
        private String extensionB;
        private Object extensionC;
        private Object extensionD;
        private Object extensionE;
        private Object extensionF;
        /**
         * This and the other int fields default to 0 when unset, which callers cannot tell apart
         * from an explicit 0.
         */
        private int isCouponRead;
        private int showOnLogin;
        private String widgetIcon;
        private int widgetLoginStatus;
        private String widgetName;
        /**
         * Only stored here; no code in this class orders the widgets list by it.
         */
        private int widgetSeq;
        private int widgetStatus;
        private int widgetStyle;
        private String widgetTitle;
        private String widgetUrl;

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

        public String getExtensionB() {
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

        public int getIsCouponRead() {
            return isCouponRead;
        }

        public int getShowOnLogin() {
            return showOnLogin;
        }

        public String getWidgetIcon() {
            return widgetIcon;
        }

        public int getWidgetLoginStatus() {
            return widgetLoginStatus;
        }

        public String getWidgetName() {
            return widgetName;
        }

        public int getWidgetSeq() {
            return widgetSeq;
        }

        public int getWidgetStatus() {
            return widgetStatus;
        }

        public int getWidgetStyle() {
            return widgetStyle;
        }

        public String getWidgetTitle() {
            return widgetTitle;
        }

        public String getWidgetUrl() {
            return widgetUrl;
        }

        /**
         * Stores the long as given; no range or clock check is made.
         */
        public void setDataCreateTime(long dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public void setDataEnable(int dataEnable) {
            this.dataEnable = dataEnable;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        /**
         * Accepts any Object, including null; no type is enforced on store.
         */
        public void setDataUpdateTime(Object dataUpdateTime) {
            this.dataUpdateTime = dataUpdateTime;
        }

        public void setExtensionA(Object extensionA) {
            this.extensionA = extensionA;
        }

        public void setExtensionB(String extensionB) {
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

        public void setIsCouponRead(int isCouponRead) {
            this.isCouponRead = isCouponRead;
        }

        public void setShowOnLogin(int showOnLogin) {
            this.showOnLogin = showOnLogin;
        }

        public void setWidgetIcon(String widgetIcon) {
            this.widgetIcon = widgetIcon;
        }

        public void setWidgetLoginStatus(int widgetLoginStatus) {
            this.widgetLoginStatus = widgetLoginStatus;
        }

        public void setWidgetName(String widgetName) {
            this.widgetName = widgetName;
        }

        public void setWidgetSeq(int widgetSeq) {
            this.widgetSeq = widgetSeq;
        }

        public void setWidgetStatus(int widgetStatus) {
            this.widgetStatus = widgetStatus;
        }

        public void setWidgetStyle(int widgetStyle) {
            this.widgetStyle = widgetStyle;
        }

        public void setWidgetTitle(String widgetTitle) {
            this.widgetTitle = widgetTitle;
        }

        public void setWidgetUrl(String widgetUrl) {
            // Stores the URL string as given, with no format check.
            this.widgetUrl = widgetUrl;
        }
    }
}
