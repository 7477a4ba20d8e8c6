/*
 * Describes a call-record upload as nested objects. The top level holds data, which holds a type,
 * a timestamp and device_data. device_data pairs the call records with device details reused from
 * MobileInfoEntity. The call records are an authorization status string and a list of entries, and
 * each entry is built through its constructor from a time, a duration, an opposite number and a
 * source. All classes only store values; a caller fills the tree from the bottom up and attaches
 * each level with its setter, and any level left unset stays null.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.util.List;

/**
 *上传的通话记录
 */

public class CallRecordEntity {
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Named with an underscore, unlike the other fields, and its accessors keep the same
         * spelling, as getDevice_data and setDevice_data.
         */
        private DeviceData device_data;

        private String timestamp;

        private String type;

        public DeviceData getDevice_data() {
            return device_data;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getType() {
            return type;
        }

        public void setDevice_data(DeviceData device_data) {
            this.device_data = device_data;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Bundles the call records together with the shared MobileInfo device details, so both
         * are sent inside one device_data object.
         */
        public static class DeviceData {

            private CallRecordsInfo callRecordsInfo;
            /**
             * Typed as MobileInfoEntity.Data.MobileInfo, so this payload shares that class with
             * MobileInfoEntity, and any change to that class affects both.
             */
            private MobileInfoEntity.Data.MobileInfo mobileInfo;

            public CallRecordsInfo getCallRecordsInfo() {
                return callRecordsInfo;
            }

            public MobileInfoEntity.Data.MobileInfo getMobileInfo() {
                return mobileInfo;
            }

            public void setCallRecordsInfo(CallRecordsInfo callRecordsInfo) {
                this.callRecordsInfo = callRecordsInfo;
            }

            public void setMobileInfo(MobileInfoEntity.Data.MobileInfo mobileInfo) {
                this.mobileInfo = mobileInfo;
            }

            public static class CallRecordsInfo {

                /**
                 * Kept as a string rather than a boolean, so its values are whatever text the
                 * caller sets.
                 */
                private String authorizationStatus;
                private List<CallRecordsContent> callRecordsContent;

                public String getAuthorizationStatus() {
                    return authorizationStatus;
                }

                public List<CallRecordsContent> getCallRecordsContent() {
                    return callRecordsContent;
                }

                public void setAuthorizationStatus(String authorizationStatus) {
                    this.authorizationStatus = authorizationStatus;
                }

                public void setCallRecordsContent(List<CallRecordsContent> callRecordsContent) {
                    this.callRecordsContent = callRecordsContent;
                }

                public static class CallRecordsContent {

                    private String callRecordsTime;
                    private String duration;
                    private String oppositeTel;
                    private String source;

                    /**
                     * The only constructor takes all four values, so there is no no-argument way
                     * to build an entry. All parameters are strings, so passing them in the wrong
                     * order compiles without error; the order is time, duration, opposite number,
                     * source.
                     */
                    public CallRecordsContent(String callRecordsTime, String duration, String oppositeTel, String source) {
                        this.callRecordsTime = callRecordsTime;
                        this.duration = duration;
                        this.oppositeTel = oppositeTel;
                        this.source = source;
                    }

                    public String getCallRecordsTime() {
                        return callRecordsTime;
                    }

                    public String getDuration() {
                        return duration;
                    }

                    public String getOppositeTel() {
                        return oppositeTel;
                    }

                    public String getSource() {
                        return source;
                    }

                    public void setCallRecordsTime(String callRecordsTime) {
                        this.callRecordsTime = callRecordsTime;
                    }

                    public void setDuration(String duration) {
                        this.duration = duration;
                    }

                    public void setOppositeTel(String oppositeTel) {
                        this.oppositeTel = oppositeTel;
                    }

                    public void setSource(String source) {
                        this.source = source;
                    }
                }
            }
        }
    }
}
