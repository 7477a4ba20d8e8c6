/*
 * Holds a list of banner ads and one video ad. BannersBean extends SimpleBannerInfo from the
 * XBanner library, so each list item can serve as that library's banner item, which supplies its
 * image source through getXBannerUrl. VideoInfo is a separate plain holder with a jump flag. Both
 * outer fields stay null until set.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

public class LoadADEntity {

    /**
     * adList is filled by either setAdList or setBanners. Both write this same field, so whichever
     * runs last wins, and getAdList returns that list reference without copying.
     */
    private List<BannersBean> adList;
    private VideoInfo videoInfo;

    public List<BannersBean> getAdList() {
        return adList;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setAdList(List<BannersBean> adList) {
        this.adList = adList;
    }

    /**
     * A second setter for adList under the property name banners, so a bean property named banners
     * also writes to adList. There is no getBanners, so the value reads back only through
     * getAdList.
     */
    public void setBanners(List<BannersBean> adList) {
        this.adList = adList;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Serializable, so a banner item can be written with Java serialization; its own fields are
     * all strings and one int.
     */
    public static class BannersBean extends SimpleBannerInfo implements Serializable {

        private String adAddress;
        private String adDesc;
        private String adId;
        private String adImage2;
        private String adLogo;
        private String adSource;
        private String adType;
        private String jumpLink;
        private String pageView;
        private String tag;
        private String videoDuration;
        /**
         * isShow is an int flag that defaults to 0 when unset; no method here interprets its
         * values.
         */
        private int isShow;

        public String getAdAddress() {
            return adAddress;
        }

        public String getAdDesc() {
            return adDesc;
        }

        public String getAdId() {
            return adId;
        }

        public String getAdImage2() {
            return adImage2;
        }

        public String getAdLogo() {
            return adLogo;
        }

        public String getAdSource() {
            return adSource;
        }

        public String getAdType() {
            return adType;
        }

        public int getIsShow() {
            return isShow;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public String getPageView() {
            return pageView;
        }

        public String getTag() {
            return tag;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        /**
         * Overrides the SimpleBannerInfo method that supplies the item's picture source and
         * returns adAddress. adImage2 and adLogo are not used here, so changing the image a banner
         * shows means changing adAddress or this method.
         */
        @Override
        public Object getXBannerUrl() {
            return getAdAddress();
        }

        public void setAdAddress(String adAddress) {
            this.adAddress = adAddress;
        }

        public void setAdDesc(String adDesc) {
            this.adDesc = adDesc;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdImage2(String adImage2) {
            this.adImage2 = adImage2;
        }

        public void setAdLogo(String adLogo) {
            this.adLogo = adLogo;
        }

        public void setAdSource(String adSource) {
            this.adSource = adSource;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public void setPageView(String pageView) {
            this.pageView = pageView;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }
    }

    /**
     * Video ad data shares several field names with BannersBean (adAddress, adDesc, adId,
     * jumpLink, tag, videoDuration). It does not extend BannersBean or SimpleBannerInfo, so it
     * cannot be placed in adList, and it is not Serializable.
     */
    public static class VideoInfo {

        private String adAddress;
        private String adDesc;
        private String adId;
        private String jumpLink;
        private String tag;
        private String videoDuration;
        /**
         * isJump is an int flag that defaults to 0 when unset; nothing in this class reads it.
         */
        private int isJump;

        public String getAdAddress() {
            return adAddress;
        }

        public String getAdDesc() {
            return adDesc;
        }

        public String getAdId() {
            return adId;
        }

        public int getIsJump() {
            return isJump;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public String getTag() {
            return tag;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public void setAdAddress(String adAddress) {
            this.adAddress = adAddress;
        }

        public void setAdDesc(String adDesc) {
            this.adDesc = adDesc;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setIsJump(int isJump) {
            this.isJump = isJump;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }
    }
}
