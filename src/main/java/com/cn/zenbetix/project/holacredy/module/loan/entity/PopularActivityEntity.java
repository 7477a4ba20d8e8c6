/*
 * Holds a list of banners together with a task-activity status code, a task-activity URL and a
 * timestamp. It is storage only: each getter returns its field and each setter replaces it, with
 * no sorting, filtering or checks. The nested BannersBean uses boxed Integer and Long for its
 * numbers, so a value that was never set reads null instead of 0. Several fields are typed Object
 * and keep whatever value was assigned, with no conversion. Callers that sort by bannerSeq or test
 * flags must therefore null-check before unboxing.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.util.List;

public class PopularActivityEntity {

    /**
     * Order is kept as set; nothing here sorts by bannerSeq or drops disabled entries.
     */
    private List<BannersBean> banners;
    /**
     * A primitive int, unlike the banner numbers, so an unset status reads 0 and cannot be told
     * apart from an explicit 0.
     */
    private int taskActivityStatus;
    private String taskActivityUrl;
    private String timestamp;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public int getTaskActivityStatus() {
        return taskActivityStatus;
    }

    public String getTaskActivityUrl() {
        return taskActivityUrl;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public void setTaskActivityStatus(int taskActivityStatus) {
        this.taskActivityStatus = taskActivityStatus;
    }

    public void setTaskActivityUrl(String taskActivityUrl) {
        this.taskActivityUrl = taskActivityUrl;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * One banner entry; every numeric field here is boxed and can be null.
     */
    public static class BannersBean {

        private String bannerDesc;
        private String bannerImagePath;
        /**
         * Boxed, so unboxing a null throws: for example getBannerLoginStatus() == 1 raises
         * NullPointerException when the field was never set.
         */
        private Integer bannerLoginStatus;
        /**
         * Compare unboxed values after a null check. == on two Integer objects compares
         * references, so two equal values above 127 can compare unequal.
         */
        private Integer bannerSeq;
        private Integer bannerStyle;
        private String bannerTitle;
        private String bannerUrl;
        /**
         * Typed Object, so the value keeps its own runtime type; callers must check it with
         * instanceof before casting.
         */
        private Object creatorId;
        /**
         * Held as Long so values beyond the int range fit; null when never set.
         */
        private Long dataCreateTime;
        private Integer dataEnable;
        private String dataId;
        private Object dataUpdateTime;
        /**
         * extensionA is the only extension field typed String; extensionB to extensionF are Object
         * and need a type check before use.
         */
        private String extensionA;
        private Object extensionB;
        private Object extensionC;
        private Object extensionD;
        private Object extensionE;
        private Object extensionF;
        /**
         * Like the other boxed flags, null here means not set rather than 0.
         */
        private Integer releaseStatus;
        private Integer showOnLogin;
        private Integer viewBasedOn;

        public String getBannerDesc() {
            return bannerDesc;
        }

        public String getBannerImagePath() {
            return bannerImagePath;
        }

        public Integer getBannerLoginStatus() {
            return bannerLoginStatus;
        }

        public Integer getBannerSeq() {
            return bannerSeq;
        }

        public Integer getBannerStyle() {
            return bannerStyle;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public Object getCreatorId() {
            return creatorId;
        }

        public Long getDataCreateTime() {
            return dataCreateTime;
        }

        public Integer getDataEnable() {
            return dataEnable;
        }

        public String getDataId() {
            return dataId;
        }

        public Object getDataUpdateTime() {
            return dataUpdateTime;
        }

        public String getExtensionA() {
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

        public Integer getReleaseStatus() {
            return releaseStatus;
        }

        public Integer getShowOnLogin() {
            return showOnLogin;
        }

        public Integer getViewBasedOn() {
            return viewBasedOn;
        }

        public void setBannerDesc(String bannerDesc) {
            this.bannerDesc = bannerDesc;
        }

        public void setBannerImagePath(String bannerImagePath) {
            this.bannerImagePath = bannerImagePath;
        }

        public void setBannerLoginStatus(Integer bannerLoginStatus) {
            this.bannerLoginStatus = bannerLoginStatus;
        }

        public void setBannerSeq(Integer bannerSeq) {
            this.bannerSeq = bannerSeq;
        }

        public void setBannerStyle(Integer bannerStyle) {
            this.bannerStyle = bannerStyle;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setCreatorId(Object creatorId) {
            this.creatorId = creatorId;
        }

        public void setDataCreateTime(Long dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public void setDataEnable(Integer dataEnable) {
            this.dataEnable = dataEnable;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setDataUpdateTime(Object dataUpdateTime) {
            this.dataUpdateTime = dataUpdateTime;
        }

        public void setExtensionA(String extensionA) {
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

        public void setReleaseStatus(Integer releaseStatus) {
            this.releaseStatus = releaseStatus;
        }

        public void setShowOnLogin(Integer showOnLogin) {
            this.showOnLogin = showOnLogin;
        }

        public void setViewBasedOn(Integer viewBasedOn) {
            this.viewBasedOn = viewBasedOn;
        }
    }
}
