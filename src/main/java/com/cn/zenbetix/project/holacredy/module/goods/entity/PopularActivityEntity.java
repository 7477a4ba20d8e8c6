/*
 * Models a popular-activity response: a timestamp, two int status codes, a task activity URL and a
 * list of BannersBean entries. Each banner carries display text, an image path, a target URL,
 * ordering and style numbers, several status integers and bookkeeping fields, some typed Object.
 * Data moves only through getters and setters, and nothing here interprets the status values.
 */
package com.cn.zenbetix.project.holacredy.module.goods.entity;

import java.util.List;

public class PopularActivityEntity {

    private String timestamp;
    /**
     * The two status fields are primitive int, so when absent they read as 0 and can never be
     * null, unlike the Integer fields of BannersBean.
     */
    private int taskActivityStatus;
    private int halloweenStatus;
    /**
     * taskActivityUrl is a plain string with no format check, and a null value is returned as
     * stored.
     */
    private String taskActivityUrl;
    /**
     * banners may be null until set; the getter returns the stored list itself, so edits by a
     * caller change this entity.
     */
    private List<BannersBean> banners;

    public List<BannersBean> getBanners() {
        return banners;
    }

    /**
     * Returns 0 both when the data set 0 and when the field was never set, so the two cases cannot
     * be told apart.
     */
    public int getHalloweenStatus() {
        return halloweenStatus;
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

    public void setHalloweenStatus(int halloweenStatus) {
        this.halloweenStatus = halloweenStatus;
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
     * Static nested, so each banner can be created without an outer instance through the implicit
     * no-argument constructor.
     */
    public static class BannersBean {

        /**
         * bannerSeq, bannerStyle, bannerLoginStatus, releaseStatus, showOnLogin and viewBasedOn
         * are boxed Integer, so any of them may be null and must be checked before unboxing or
         * comparing with an int.
         */
        private Integer bannerSeq;
        private Integer bannerStyle;
        private String bannerTitle;
        /**
         * creatorId, dataUpdateTime and extensionB to extensionF are typed Object and hold
         * whatever the deserializer produced, so read them with an instanceof check.
         */
        private Object creatorId;
        private Object extensionB;
        private Object extensionC;
        private Object extensionD;
        private Object extensionE;
        private Object extensionF;
        /**
         * dataCreateTime is a boxed Long and may be null.
         */
        private Long dataCreateTime;
        private Integer dataEnable;
        private String dataId;
        private Object dataUpdateTime;
        private String bannerDesc;
        /**
         * bannerImagePath and bannerUrl are stored as given, with no check that either is a
         * well-formed path or link.
         */
        private String bannerImagePath;
        private String bannerUrl;
        private Integer bannerLoginStatus;
        /**
         * extensionA is a String while the other five extensions are Object, so its getter and
         * setter differ in type from their siblings.
         */
        private String extensionA;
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

        /**
         * Unlike the outer int statuses, this getter and the other Integer getters can return
         * null.
         */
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
