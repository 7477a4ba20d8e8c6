/*
 * Holds one coupon-and-points response as a mutable data object. The top level carries an
 * account-points record, a list of coupons, an untyped log list, an extension flag and a timestamp
 * string. Every member is a private field with a plain getter and setter and no checks, so values
 * stay exactly as a caller or a deserializer put them in. The outer class and both nested classes
 * implement Serializable, so a whole instance can go through Java serialization as long as the
 * objects inside its lists can too. Unset ints read as 0, booleans as false and references as
 * null.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.io.Serializable;
import java.util.List;

public class CouponEntity implements Serializable {

    /**
     * Null until set, so callers reading points must check it before dereferencing.
     */
    private AccountPointsBean accountPoints;
    /**
     * Has the same name as AccountPointsBean.extensionAvailable, but the two are separate fields:
     * setting one never changes the other.
     */
    private int extensionAvailable;
    /**
     * Kept as text, unlike the long dataCreateTime fields in the nested classes, so any time
     * arithmetic needs parsing first.
     */
    private String timestamp;
    /**
     * The wildcard type lets any list be stored. Through this reference, though, a reader can take
     * elements only as Object and can add nothing but null. Serializing the outer object also
     * serializes these elements, so they must be serializable as well.
     */
    private List<?> activityPointsLogsList;
    /**
     * The getter hands back this same list instance, so edits a caller makes to the returned list
     * change this entity.
     */
    private List<CouponsBean> coupons;

    /**
     * A static nested class, so it can be created and serialized without an outer CouponEntity. It
     * holds the points totals plus record bookkeeping fields.
     */
    public static class AccountPointsBean implements Serializable {

        private String accountId;
        /**
         * accountTotalPoints and accountAvailablePoints are independent ints. Nothing here keeps
         * available at or below total, or at or above zero.
         */
        private int accountTotalPoints;
        private int accountAvailablePoints;
        private int accountPointsStatus;
        private String dataId;
        private int dataEnable;
        /**
         * A long, unlike the outer timestamp string. Its unit is not fixed by this class.
         */
        private long dataCreateTime;
        /**
         * Typed Object, so whatever a mapper or caller stores (null, a number, a string) comes
         * back unchanged and must be cast by the reader.
         */
        private Object dataUpdateTime;
        /**
         * extensionA through extensionF are Object as well and follow the same cast-on-read rule
         * as dataUpdateTime.
         */
        private Object extensionA;
        private Object extensionB;
        private Object extensionC;
        private Object extensionD;
        private Object extensionE;
        private Object extensionF;
        private int extensionAvailable;
        /**
         * A plain int with no increment logic here; only a caller changes it.
         */
        private int version;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public int getAccountTotalPoints() {
            return accountTotalPoints;
        }

        public void setAccountTotalPoints(int accountTotalPoints) {
            this.accountTotalPoints = accountTotalPoints;
        }

        public int getAccountAvailablePoints() {
            return accountAvailablePoints;
        }

        public void setAccountAvailablePoints(int accountAvailablePoints) {
            this.accountAvailablePoints = accountAvailablePoints;
        }

        public int getAccountPointsStatus() {
            return accountPointsStatus;
        }

        public void setAccountPointsStatus(int accountPointsStatus) {
            this.accountPointsStatus = accountPointsStatus;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public int getDataEnable() {
            return dataEnable;
        }

        public void setDataEnable(int dataEnable) {
            this.dataEnable = dataEnable;
        }

        public long getDataCreateTime() {
            return dataCreateTime;
        }

        public void setDataCreateTime(long dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public Object getDataUpdateTime() {
            return dataUpdateTime;
        }

        public void setDataUpdateTime(Object dataUpdateTime) {
            this.dataUpdateTime = dataUpdateTime;
        }

        public Object getExtensionA() {
            return extensionA;
        }

        public void setExtensionA(Object extensionA) {
            this.extensionA = extensionA;
        }

        public Object getExtensionB() {
            return extensionB;
        }

        public void setExtensionB(Object extensionB) {
            this.extensionB = extensionB;
        }

        public Object getExtensionC() {
            return extensionC;
        }

        public void setExtensionC(Object extensionC) {
            this.extensionC = extensionC;
        }

        public Object getExtensionD() {
            return extensionD;
        }

        public void setExtensionD(Object extensionD) {
            this.extensionD = extensionD;
        }

        public Object getExtensionE() {
            return extensionE;
        }

        public void setExtensionE(Object extensionE) {
            this.extensionE = extensionE;
        }

        public Object getExtensionF() {
            return extensionF;
        }

        public void setExtensionF(Object extensionF) {
            this.extensionF = extensionF;
        }

        public int getExtensionAvailable() {
            return extensionAvailable;
        }

        public void setExtensionAvailable(int extensionAvailable) {
            this.extensionAvailable = extensionAvailable;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * Each entry of coupons. Besides the stored coupon data it carries three booleans, isCheck,
     * isExpired and isShowDesc, which start false when not set.
     */
    public static class CouponsBean implements Serializable {

        /**
         * The accessor names drop the is prefix from the field. Bean introspection therefore sees
         * a property called check, while mapping by field sees isCheck. The same split applies to
         * isExpired (property expired) and isShowDesc (property showDesc).
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        private boolean isCheck;
        private String userCouponId;
        private String couponRule;
        /**
         * available, usageFlag and useStatus are separate int codes. No method here derives one
         * from another or from isExpired.
         */
        private int available;
        /**
         * An int, so it holds whole numbers only.
         */
        private int couponValue;
        private int couponType;
        private int usageFlag;
        private String usageScene;
        private long dataCreateTime;
        /**
         * expireTime is a String while dataCreateTime is a long, so comparing them needs a
         * conversion this class does not do.
         */
        private String expireTime;
        private String memberCoupon;
        private String affectedCategory;
        private String readStatus;
        private String couponDesc;
        private int useStatus;
        /**
         * Not computed from expireTime; it changes only through setExpired.
         */
        private boolean isExpired;
        private boolean isShowDesc;

        public boolean isShowDesc() {
            return isShowDesc;
        }

        public void setShowDesc(boolean showDesc) {
            isShowDesc = showDesc;
        }

        public boolean isExpired() {
            return isExpired;
        }

        public void setExpired(boolean expired) {
            isExpired = expired;
        }

        public String getUserCouponId() {
            return userCouponId;
        }

        public void setUserCouponId(String userCouponId) {
            this.userCouponId = userCouponId;
        }

        public String getCouponRule() {
            return couponRule;
        }

        public void setCouponRule(String couponRule) {
            this.couponRule = couponRule;
        }

        public int getAvailable() {
            return available;
        }

        public void setAvailable(int available) {
            this.available = available;
        }

        public int getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(int couponValue) {
            this.couponValue = couponValue;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getUsageFlag() {
            return usageFlag;
        }

        public void setUsageFlag(int usageFlag) {
            this.usageFlag = usageFlag;
        }

        public String getUsageScene() {
            return usageScene;
        }

        public void setUsageScene(String usageScene) {
            this.usageScene = usageScene;
        }

        public long getDataCreateTime() {
            return dataCreateTime;
        }

        public void setDataCreateTime(long dataCreateTime) {
            this.dataCreateTime = dataCreateTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getMemberCoupon() {
            return memberCoupon;
        }

        public void setMemberCoupon(String memberCoupon) {
            this.memberCoupon = memberCoupon;
        }

        public String getAffectedCategory() {
            return affectedCategory;
        }

        public void setAffectedCategory(String affectedCategory) {
            this.affectedCategory = affectedCategory;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }
    }

    /**
     * The outer accessors store and return references directly, with no null checks or copies.
     */
    public AccountPointsBean getAccountPoints() {
        return accountPoints;
    }

    public void setAccountPoints(AccountPointsBean accountPoints) {
        this.accountPoints = accountPoints;
    }

    public int getExtensionAvailable() {
        return extensionAvailable;
    }

    public void setExtensionAvailable(int extensionAvailable) {
        this.extensionAvailable = extensionAvailable;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<?> getActivityPointsLogsList() {
        return activityPointsLogsList;
    }

    public void setActivityPointsLogsList(List<?> activityPointsLogsList) {
        this.activityPointsLogsList = activityPointsLogsList;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    /**
     * Stores the caller's list as is. Passing null leaves coupons null, so readers must check
     * before iterating.
     */
    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }
}
