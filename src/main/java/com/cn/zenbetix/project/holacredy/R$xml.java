/*
 * Gives each XML resource an int ID with type byte 0x13; the entries run from 0x0000 to 0x0007 in
 * name order.
 */
package com.cn.zenbetix.project.holacredy;

/**
 * XML配置资源
 */
public final class R$xml {
    public static final int appsflyer_backup_rules = 0x7f130000;
    public static final int image_share_filepaths = 0x7f130001;
    public static final int network_security_config = 0x7f130002;
    public static final int standalone_badge = 0x7f130003;
    /**
     * The standalone_badge_gravity_ names follow standalone_badge directly, because a name sorts
     * before any longer name it is a prefix of.
     */
    public static final int standalone_badge_gravity_bottom_end = 0x7f130004;
    public static final int standalone_badge_gravity_bottom_start = 0x7f130005;
    public static final int standalone_badge_gravity_top_start = 0x7f130006;
    public static final int standalone_badge_offset = 0x7f130007;

    private R$xml() {}
}
