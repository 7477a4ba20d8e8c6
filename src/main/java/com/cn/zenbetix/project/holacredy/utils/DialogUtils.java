package com.cn.zenbetix.project.holacredy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.cn.zenbetix.project.holacredy.widget.dialog.ChoosePictureTypeDialog;

/**
 * Shows a dialog centred or along the bottom edge, full width of the screen.
 */
public class DialogUtils {

    public static void setDialogCenter(Context context, Dialog dialog) {
        show(dialog, Gravity.CENTER);
    }

    public static void setDialogBottom(Activity activity, Dialog dialog) {
        show(dialog, Gravity.BOTTOM);
    }

    public static void showRepayChoosePicDialog(Activity activity, ChoosePictureTypeDialog.OnChoosePictureTypeListener listener) {
        setDialogBottom(activity, new ChoosePictureTypeDialog(activity, listener));
    }

    private static void show(Dialog dialog, int gravity) {
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
