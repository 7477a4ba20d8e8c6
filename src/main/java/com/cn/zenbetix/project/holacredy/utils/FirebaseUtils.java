/*
 * Logs two Firebase Analytics events, "click" and "page_visit", each carrying the name passed in
 * as its single string parameter.
 */
package com.cn.zenbetix.project.holacredy.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseUtils {

    public static void submitClick(Context context, String click_name) {
        Bundle bundle = new Bundle();
        bundle.putString("click_name", click_name);
        // The analytics instance is fetched from the context on every call.
        FirebaseAnalytics.getInstance(context).logEvent("click", bundle);
    }

    public static void submitPageVisit(Context context, String page_name) {
        Bundle bundle = new Bundle();
        bundle.putString("page_name", page_name);
        FirebaseAnalytics.getInstance(context).logEvent("page_visit", bundle);
    }
}
