package com.cn.zenbetix.project.holacredy.widget.mycamera.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

/**
 * Holds the one open camera (the front one when there is one) shared by the preview and its
 * screen; whoever releases it calls setCameraNull.
 */
public class CameraUtils {
    private static Camera camera;

    public static Camera getCamera() {
        return camera;
    }

    public static void setCameraNull() {
        camera = null;
    }

    public static boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    static Camera openCamera() {
        if (camera == null) {
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    id = i;
                }
            }
            try {
                camera = Camera.open(id);
            } catch (RuntimeException e) {
                camera = null;
            }
        }
        return camera;
    }
}
