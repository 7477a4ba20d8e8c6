/*
 * Wraps a url string as an XBanner banner item; getXBannerUrl hands the library that url, which is
 * null until setUrl runs.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class TestEntity extends SimpleBannerInfo {
    private String url;

    public String getUrl() {
        return this.url;
    }

    @Override
    public Object getXBannerUrl() {
        return getUrl();
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
