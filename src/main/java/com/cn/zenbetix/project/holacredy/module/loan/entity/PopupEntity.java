/*
 * Gathers the data for several popups in one object: an agreement list, an info message, a holiday
 * text with a flag and points, an overdue popup image, version update data, and int flags for
 * agreement, version, coupon and overdue. Each flag is an independent int and each payload an
 * independent reference. Nothing here links a flag to its payload, so a set flag does not
 * guarantee a non-null payload, and the caller must check both. Only AgreementsBean implements
 * Serializable; the outer class and the other nested beans do not.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.io.Serializable;
import java.util.List;

public class PopupEntity {

    /**
     * Null until set; the getter returns the same list reference.
     */
    private List<AgreementsBean> agreements;

    private InfoBean info;
    private String halloweenDesc;
    private int halloweenFlag;
    private int halloweenPoint;
    /**
     * These flags are primitive ints and read 0 when absent.
     */
    private int agreementFlag;
    private int versionFlag;
    private int couponFlag;

    public int getOverDueFlag() {
        return overDueFlag;
    }

    public void setOverDueFlag(int overDueFlag) {
        this.overDueFlag = overDueFlag;
    }

    public OverDuePop getOverDuePop() {
        return overDuePop;
    }

    public void setOverDuePop(OverDuePop overDuePop) {
        this.overDuePop = overDuePop;
    }

    /**
     * Declared after its accessors; a plain int that defaults to 0, like the other flags.
     */
    private int overDueFlag;
    private OverDuePop overDuePop;

    public VersionData getVersionData() {
        return versionData;
    }

    public void setVersionData(VersionData versionData) {
        this.versionData = versionData;
    }

    private VersionData versionData;

    public List<AgreementsBean> getAgreements() {
        return agreements;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getHalloweenDesc() {
        return halloweenDesc;
    }

    public int getHalloweenFlag() {
        return halloweenFlag;
    }

    public int getHalloweenPoint() {
        return halloweenPoint;
    }

    public int getAgreementFlag() {
        return agreementFlag;
    }

    public void setAgreements(List<AgreementsBean> agreements) {
        this.agreements = agreements;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setHalloweenDesc(String halloweenDesc) {
        this.halloweenDesc = halloweenDesc;
    }

    public void setHalloweenFlag(int halloweenFlag) {
        this.halloweenFlag = halloweenFlag;
    }

    public void setHalloweenPoint(int halloweenPoint) {
        this.halloweenPoint = halloweenPoint;
    }

    public void setAgreementFlag(int agreementFlag) {
        this.agreementFlag = agreementFlag;
    }

    public int getVersionFlag() {
        return versionFlag;
    }

    public void setVersionFlag(int versionFlag) {
        this.versionFlag = versionFlag;
    }

    public int getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(int couponFlag) {
        this.couponFlag = couponFlag;
    }

    /**
     * Serializable on its own, so an agreement list can go into an Intent extra without the rest
     * of the popup, provided the list object is serializable.
     */
    public static class AgreementsBean implements Serializable{

        private String code;
        private String title;
        private String url;
        private String version;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    public static class InfoBean {

        /**
         * Both strings start as "", so the getters return "" when the setters are never called.
         * Calling a setter with null, however, stores null and the getter then returns null.
         */
        private String target = "";
        private String content = "";

        public String getTarget() {
            return target;
        }

        public String getContent() {
            return content;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    //逾期之后弹窗
    public static class OverDuePop{
        /**
         * Null until set; the getter does no default.
         */
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }

    public static class VersionData{
        private String downloadPath;//下载地址
        /**
         * A String rather than a boolean, so the check must be a text comparison. Calling equals
         * on a constant string, rather than on this value, avoids a NullPointerException when it
         * is unset.
         */
        private String forceUpdate;
        private String updateDesc;
        /**
         * Kept as text, so String.compareTo sorts "10" before "9"; an ordered version comparison
         * needs the parts parsed as numbers.
         */
        private String version;//版本号

        public String getDownloadPath() {
            return downloadPath;
        }

        public void setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(String forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }

        public void setUpdateDesc(String updateDesc) {
            this.updateDesc = updateDesc;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
