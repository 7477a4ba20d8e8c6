/*
 * Models a banner response: a wrapper carrying a shopping int, a timestamp string and a list of
 * BannersBean items. Each item describes one banner and can be handed straight to the XBanner view
 * because it extends SimpleBannerInfo. The wrapper and its items only store and return values
 * through plain getters and setters, and nothing is validated or computed. The one exception is
 * getXBannerUrl, which answers the library's URL lookup with the banner's bannerUrl field. Unset
 * fields stay null for objects and 0 for numbers, so readers must handle a missing banners list.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

public class BannerEntity {
    private int shopping;
    private String timestamp;
    /**
     * Holds the items in the order they were set. getBanners returns this same list object, so
     * changes a caller makes to it are seen by the entity. It is null until setBanners is called.
     */
    private List<BannersBean> banners;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public int getShopping() {
        return shopping;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public void setShopping(int shopping) {
        this.shopping = shopping;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Extends SimpleBannerInfo so a list of these can be given to the XBanner view directly. It is
     * declared Serializable, which the outer BannerEntity is not, so a single item can be passed
     * on by itself while the wrapper cannot be serialized the same way.
     */
    public static class BannersBean extends SimpleBannerInfo implements Serializable{
        private String bannerDesc;
        private String bannerImagePath;
        private int bannerLoginStatus;
        /**
         * bannerSeq is only stored; this class does not sort banners by it, so any ordering by
         * sequence must be done by the caller.
         */
        private int bannerSeq;
        private int bannerStyle;
        private String bannerTitle;
        private String bannerUrl;
        private String createTime;
        private String creatorId;
        /**
         * This is the only time value held as a long; createTime and dataUpdateTime are strings,
         * so the two kinds cannot be compared without converting one of them.
         */
        private long dataCreateTime;
        private int dataEnable;
        private String dataId;
        private String dataUpdateTime;
        /**
         * The six extension fields A to F are plain strings that this class gives no meaning to;
         * they are stored and returned unchanged.
         */
        private String extensionA;
        private String extensionB;
        private String extensionC;
        private String extensionD;
        private String extensionE;
        private String extensionF;
        private int releaseStatus;
        private int showOnLogin;
        private int viewBasedOn;

        public String getBannerDesc() {
            return bannerDesc;
        }

        public String getBannerImagePath() {
            return bannerImagePath;
        }

        public int getBannerLoginStatus() {
            return bannerLoginStatus;
        }

        public int getBannerSeq() {
            return bannerSeq;
        }

        public int getBannerStyle() {
            return bannerStyle;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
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

        public String getDataUpdateTime() {
            return dataUpdateTime;
        }

        public String getExtensionA() {
            return extensionA;
        }

        public String getExtensionB() {
            return extensionB;
        }

        public String getExtensionC() {
            return extensionC;
        }

        public String getExtensionD() {
            return extensionD;
        }

        public String getExtensionE() {
            return extensionE;
        }

        public String getExtensionF() {
            return extensionF;
        }

        public int getReleaseStatus() {
            return releaseStatus;
        }

        public int getShowOnLogin() {
            return showOnLogin;
        }

        public int getViewBasedOn() {
            return viewBasedOn;
        }


        public void setBannerDesc(String bannerDesc) {
            this.bannerDesc = bannerDesc;
        }

        public void setBannerImagePath(String bannerImagePath) {
            this.bannerImagePath = bannerImagePath;
        }

        public void setBannerLoginStatus(int bannerLoginStatus) {
            this.bannerLoginStatus = bannerLoginStatus;
        }

        public void setBannerSeq(int bannerSeq) {
            this.bannerSeq = bannerSeq;
        }

        public void setBannerStyle(int bannerStyle) {
            this.bannerStyle = bannerStyle;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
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

        public void setDataUpdateTime(String dataUpdateTime) {
            this.dataUpdateTime = dataUpdateTime;
        }

        public void setExtensionA(String extensionA) {
            this.extensionA = extensionA;
        }

        public void setExtensionB(String extensionB) {
            this.extensionB = extensionB;
        }

        public void setExtensionC(String extensionC) {
            this.extensionC = extensionC;
        }

        public void setExtensionD(String extensionD) {
            this.extensionD = extensionD;
        }

        public void setExtensionE(String extensionE) {
            this.extensionE = extensionE;
        }

        public void setExtensionF(String extensionF) {
            this.extensionF = extensionF;
        }

        public void setReleaseStatus(int releaseStatus) {
            this.releaseStatus = releaseStatus;
        }

        public void setShowOnLogin(int showOnLogin) {
            this.showOnLogin = showOnLogin;
        }

        public void setViewBasedOn(int viewBasedOn) {
            this.viewBasedOn = viewBasedOn;
        }

        /**
         * Overrides the hook through which XBanner asks each item for its URL. It delegates to
         * getBannerUrl, so it returns bannerUrl (null if unset) and never reads bannerImagePath.
         * Changing which field this returns changes what the banner view receives for every item.
         */
        @Override
        public Object getXBannerUrl() {
            return getBannerUrl();
        }
    }
}
