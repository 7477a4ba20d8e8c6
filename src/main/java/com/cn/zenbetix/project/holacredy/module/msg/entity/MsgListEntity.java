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
    }
}
