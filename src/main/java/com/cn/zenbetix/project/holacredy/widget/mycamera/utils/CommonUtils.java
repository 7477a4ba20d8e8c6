package com.cn.zenbetix.project.holacredy.widget.mycamera.utils;

/**
 * The camera screen's own click guard, apart from util.ClickUtils, which the same tap has just
 * passed through.
 */
public class CommonUtils {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
