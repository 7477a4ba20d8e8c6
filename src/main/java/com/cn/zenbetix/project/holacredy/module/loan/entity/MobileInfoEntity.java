/*
 * Wraps device details in three nested levels. The outer class holds a scene string, a type string
 * and a Data object; Data holds one MobileInfo; and MobileInfo holds twelve string fields of
 * hardware, software and network details. Every getter returns the stored value unchanged. Both
 * nested objects start null, so a reader going through getData().getMobileInfo() must check each
 * level for null.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class MobileInfoEntity {

    /**
     * data carries the payload one level down, beside scene and type. Calling setData replaces the
     * whole Data object, and with it the previous MobileInfo reference.
     */
    private Data data;
    private String scene;
    private String type;

    public Data getData() {
        return data;
    }

    public String getScene() {
        return scene;
    }

    public String getType() {
        return type;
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

    /**
     * Data is a static nested class with a single field, so it can be created without an outer
     * instance; it only holds the MobileInfo.
     */
    public static class Data {

        private MobileInfo mobileInfo;

        public MobileInfo getMobileInfo() {
            return mobileInfo;
        }

        public void setMobileInfo(MobileInfo mobileInfo) {
            this.mobileInfo = mobileInfo;
        }

        /**
         * Also static, so instances are built independently of Data. Every field is a String, and
         * none are checked or parsed here.
         */
        public static class MobileInfo {

            /**
             * The hw- and sw-prefixed fields and ipAddress are grouped only by name. No order or
             * relation between them is enforced, and any of them stays null if its setter is never
             * called.
             */
            private String hwBluetooth;
            private String hwBrand;
            private String hwCpu;
            private String hwDeviceCode;
            private String hwMacHotspot;
            private String hwMacWifi;
            private String hwWifiName;
            private String ipAddress;
            private String swLanguage;
            private String swRegion;
            private String swSystemVersion;
            private String swTimezone;

            public String getHwBluetooth() {
                return hwBluetooth;
            }

            public String getHwBrand() {
                return hwBrand;
            }

            public String getHwCpu() {
                return hwCpu;
            }

            public String getHwDeviceCode() {
                return hwDeviceCode;
            }

            public String getHwMacHotspot() {
                return hwMacHotspot;
            }

            public String getHwMacWifi() {
                return hwMacWifi;
            }

            public String getHwWifiName() {
                return hwWifiName;
            }

            public String getIpAddress() {
                return ipAddress;
            }

            public String getSwLanguage() {
                return swLanguage;
            }

            public String getSwRegion() {
                return swRegion;
            }

            public String getSwSystemVersion() {
                return swSystemVersion;
            }

            public String getSwTimezone() {
                return swTimezone;
            }

            public void setHwBluetooth(String hwBluetooth) {
                this.hwBluetooth = hwBluetooth;
            }

            public void setHwBrand(String hwBrand) {
                this.hwBrand = hwBrand;
            }

            public void setHwCpu(String hwCpu) {
                this.hwCpu = hwCpu;
            }

            public void setHwDeviceCode(String hwDeviceCode) {
                this.hwDeviceCode = hwDeviceCode;
            }

            public void setHwMacHotspot(String hwMacHotspot) {
                this.hwMacHotspot = hwMacHotspot;
            }

            public void setHwMacWifi(String hwMacWifi) {
                this.hwMacWifi = hwMacWifi;
            }

            public void setHwWifiName(String hwWifiName) {
                this.hwWifiName = hwWifiName;
            }

            public void setIpAddress(String ipAddress) {
                this.ipAddress = ipAddress;
            }

            public void setSwLanguage(String swLanguage) {
                this.swLanguage = swLanguage;
            }

            public void setSwRegion(String swRegion) {
                this.swRegion = swRegion;
            }

            public void setSwSystemVersion(String swSystemVersion) {
                this.swSystemVersion = swSystemVersion;
            }

            public void setSwTimezone(String swTimezone) {
                this.swTimezone = swTimezone;
            }
        }
    }
}
