// Stand-in for XBanner's SimpleBannerInfo, base of banner models (not on Maven Central).
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
