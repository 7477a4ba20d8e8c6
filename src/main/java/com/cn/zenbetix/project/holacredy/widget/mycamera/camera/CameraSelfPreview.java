package com.cn.zenbetix.project.holacredy.widget.mycamera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Portrait camera preview: opens the camera when its surface appears and releases it when the
 * surface goes or the screen stops.
 */
public class CameraSelfPreview extends SurfaceView implements SurfaceHolder.Callback {
    private boolean flashOn;

    public CameraSelfPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        addCallback();
    }

    public void addCallback() {
        getHolder().removeCallback(this);
        getHolder().addCallback(this);
    }

    public void startPreview() {
        Camera camera = CameraUtils.getCamera();
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void focus() {
        Camera camera = CameraUtils.getCamera();
        if (camera != null) {
            try {
                camera.autoFocus(null);
            } catch (RuntimeException ignored) {
                // the lens has no autofocus
            }
        }
    }

    /**
     * Turns the torch on or off and tells whether it is now on.
     */
    public boolean switchFlashLight() {
        Camera camera = CameraUtils.getCamera();
        if (camera == null) {
            return false;
        }
        flashOn = !flashOn;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        return flashOn;
    }

    public void onStart() {
        addCallback();
        if (CameraUtils.getCamera() == null && getHolder().getSurface().isValid()) {
            surfaceCreated(getHolder());
        }
    }

    public void onStop() {
        Camera camera = CameraUtils.getCamera();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            CameraUtils.setCameraNull();
        }
        flashOn = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Camera camera = CameraUtils.openCamera();
        if (camera == null) {
            return;
        }
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            onStop();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        focus();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        onStop();
    }
}
