/*
 * Holds the ID of the single plurals resource, entry 0 under type byte 0x0e.
 */
package com.cn.zenbetix.project.holacredy;

/**
 * 复数资源
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f0e0000;

    private R$plurals() {}
}
