/*
 * Plain data holder for a nested payload: the outer object wraps one DataBean, which pairs a
 * DeviceData block with timestamp and type strings. DeviceData combines a MobileInfo value from
 * the loan module's MobileInfoEntity with a PhotoInfo record. PhotoInfo holds an authorization
 * status string and picture and video counts. Every accessor only reads or replaces one field,
 * with no checks, so anything never set stays null, or 0 for the counts.
 */
package com.cn.zenbetix.project.holacredy.module.mine.entity;

import com.cn.zenbetix.project.holacredy.module.loan.entity.MobileInfoEntity.Data.MobileInfo;

public class PhotoEntity {

    /**
     * Null until setData is called, so a caller chaining getData().getDevice_data() must handle a
     * missing DataBean first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The underscore name differs from its siblings; renaming it changes the accessor names,
         * and the key used by any mapper that matches on field names.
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

        public void setDevice_data(DeviceData device_data) {
            this.device_data = device_data;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }


        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static class DeviceData {

            /**
             * Its shape is defined in the loan module's MobileInfoEntity, so changes there change
             * this payload too.
             */
            private MobileInfo mobileInfo;
            private PhotoInfo photoInfo;

            public MobileInfo getMobileInfo() {
                return mobileInfo;
            }

            public PhotoInfo getPhotoInfo() {
                return photoInfo;
            }

            public void setMobileInfo(MobileInfo mobileInfo) {
                this.mobileInfo = mobileInfo;
            }

            public void setPhotoInfo(PhotoInfo photoInfo) {
                this.photoInfo = photoInfo;
            }

            /**
             * Both counts are primitive ints, so a count that was never supplied reads as 0, the
             * same as a real zero.
             */
            public static class PhotoInfo {

                private String authorizationStatus;
                private int pictureNum;
                private int videoNum;

                public String getAuthorizationStatus() {
                    return authorizationStatus;
                }

                public int getPictureNum() {
                    return pictureNum;
                }

                public int getVideoNum() {
                    return videoNum;
                }

                public void setAuthorizationStatus(String authorizationStatus) {
                    this.authorizationStatus = authorizationStatus;
                }

                public void setPictureNum(int pictureNum) {
                    this.pictureNum = pictureNum;
                }

                public void setVideoNum(int videoNum) {
                    this.videoNum = videoNum;
                }
            }
        }
    }
}
