package com.cn.zenbetix.project.holacredy.module.msg.entity;

import java.util.List;

public class MsgListEntity {
    private List<UserNoticeListBean> userNoticeList;

    public List<UserNoticeListBean> getUserNoticeList() {
        return userNoticeList;
    }

    public static class UserNoticeListBean {
        private int stationType;
        private int isEffective;
        private String noticeTitle;
        private String noticeUrl;
        private String noticeContent;
        private String createTime;
        private String buttonName;
        private int rcPosition;
        private String type;
        private String productId;

        public int getStationType() {
            return stationType;
        }

        public int getIsEffective() {
            return isEffective;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeUrl() {
            return noticeUrl;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getButtonName() {
            return buttonName;
        }

        public int getRcPosition() {
            return rcPosition;
        }

        public String getType() {
            return type;
        }

        public String getProductId() {
            return productId;
        }
    }
}
