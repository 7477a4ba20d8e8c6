package com.cn.zenbetix.project.holacredy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Shares text through the system sheet or one app, and opens an SMS draft.
 */
public class ShareUtils {

    /**
     * When target is an installed app's package the text goes straight to that app; otherwise
     * text is the subject and target the shared content (a page's title and link).
     */
    public static void share(Activity activity, String text, String target) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (isContainPackName(activity, target)) {
            intent.setPackage(target);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(intent);
        } else {
            intent.putExtra(Intent.EXTRA_SUBJECT, text);
            intent.putExtra(Intent.EXTRA_TEXT, target);
            activity.startActivity(Intent.createChooser(intent, text));
        }
    }

    public static void doSendSMSTo(Activity activity, String phone, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
    }

    public static boolean isContainPackName(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
