package com.cn.zenbetix.project.holacredy.module.msg.entity;

import java.io.Serializable;
import java.util.List;

public class MsgEntity {
    private List<CatalogListBean> catalogList;

    public List<CatalogListBean> getCatalogList() {
        return catalogList;
    }

    /**
     * Serializable so MapUtils.deepCopy can copy the list.
     */
    public static class CatalogListBean implements Serializable {
        private String title;
        private String content;
        private String msgId;
        private int unreadCount;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMsgId() {
            return msgId;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }
    }
}
