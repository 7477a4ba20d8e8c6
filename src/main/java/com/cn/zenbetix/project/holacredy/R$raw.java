/*
 * Maps each raw resource name to an int ID with type byte 0x0f; the entries count up from 0x0000
 * in name order, nine in all.
 */
package com.cn.zenbetix.project.holacredy;

public final class R$raw {
    public static final int ad = 0x7f0f0000;
    public static final int detect_face_in = 0x7f0f0001;
    public static final int face_good = 0x7f0f0002;
    public static final int liveness_eye = 0x7f0f0003;
    public static final int liveness_head_down = 0x7f0f0004;
    public static final int liveness_head_left = 0x7f0f0005;
    public static final int liveness_head_right = 0x7f0f0006;
    public static final int liveness_head_up = 0x7f0f0007;
    public static final int liveness_mouth = 0x7f0f0008;

    /**
     * The private constructor leaves the static IDs as the only way to use this class.
     */
    private R$raw() {}
}
