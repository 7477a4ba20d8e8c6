/*
 * Runs a portrait selfie capture screen that grabs one camera preview frame, crops it to an
 * on-screen frame and returns the crop to the caller. Setup runs once the camera permission is
 * available, sizes the crop frame from the screen, and enables clicks after a 500 ms delay by
 * setting mPreviewing. Taking a picture registers a one-shot preview callback; the frame is
 * decoded on a worker thread, cropped, then shown on the UI thread in the result layout.
 * Confirming Base64-encodes the crop-view bitmap and returns it, while cancelling restarts the
 * live preview. The close button and confirm both release and clear the shared camera held by
 * CameraUtils before finishing.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.widget.mycamera.camera.CameraSelfPreview;
import com.cn.zenbetix.project.holacredy.widget.mycamera.camera.CameraUtils;
import com.cn.zenbetix.project.holacredy.widget.mycamera.cropper.CropImageView;
import util.ClickUtils;
import com.cn.zenbetix.project.holacredy.widget.mycamera.utils.ImageUtils;
import com.cn.zenbetix.project.holacredy.widget.mycamera.utils.PermissionUtils;
import util.ScreenUtils;
import com.rg.holacredy.pro.R;

import util.BitmapEncoder;
import permission.PermissionHelper;

public class CameraSelfActivity extends Activity implements View.OnClickListener {

    /**
     * Set only by showPreview; until it is true, onClick ignores every click.
     */
    private boolean mPreviewing;
    private int takeType;
    private CameraSelfPreview preview;
    private Camera camera;
    /**
     * selfBitmap holds the full decoded frame and croppedBitmap the part under the crop frame;
     * both are written on the decode thread, and croppedBitmap is read later on the UI thread in
     * showCropResult.
     */
    private Bitmap croppedBitmap, selfBitmap;
    private ImageView cropImage;
    private View optionLayout, cropContainer, cropTop;
    private FrameLayout optionContainer;
    private View resultLayout;
    private CropImageView cropImageView;
    private ImageView flashView;

    /**
     * Lets onRequestPermissionsResult show the denial toast at most once per callback; it is set
     * back to true after each loop.
     */
    private boolean toastIsShow = true;


    /**
     * Takes the bitmap from the crop view rather than croppedBitmap, so it returns what the result
     * view currently holds. The shared camera is released and cleared before finishing, so no
     * later code reuses a released instance.
     */
    private void returnResult() {
        Bitmap bmp = cropImageView.getBitmap();
        if (CameraUtils.getCamera() != null) {
            CameraUtils.getCamera().release();
            CameraUtils.setCameraNull();
        }
        Intent data = new Intent();
        data.putExtra("bitmapBase64", BitmapEncoder.encode(bmp));
        // The caller receives result code 17, with the Base64 image under the key "bitmapBase64".
        setResult(17, data);
        finish();
    }

    /**
     * Runs on the decode thread. It maps the crop frame's view position onto the source bitmap by
     * turning the position into fractions of the preview size and scaling those by the bitmap
     * size. For example, with a 1080-wide preview and a frame from left 135 to right 945, the
     * fractions are 0.125 and 0.875, so a 480-wide bitmap is cut from x 60 with width 360.
     */
    private void cropBitmap(Bitmap sourceBitmap) {

        // The frame's vertical offset is taken as the height of the spacer view above it.
        int cropFrameTopHeight = cropTop.getHeight();

        // crop frame position as fractions of the preview size
        float leftPercent = (float) cropImage.getLeft() / (float) preview.getWidth();
        float topPercent = cropFrameTopHeight / (float) preview.getHeight();
        float rightPercent = (float) cropImage.getRight() / (float) preview.getWidth();
        float bottomPercent = (cropFrameTopHeight + cropImage.getBottom()) / (float) preview.getBottom();
        // createBitmap throws IllegalArgumentException if the computed rectangle reaches outside
        // sourceBitmap, so the fractions have to stay within 0..1.
        croppedBitmap = Bitmap.createBitmap(sourceBitmap,
                (int) (sourceBitmap.getWidth() * leftPercent),
                (int) (sourceBitmap.getHeight() * topPercent),
                (int) ((rightPercent - leftPercent) * sourceBitmap.getWidth()),
                (int) ((bottomPercent - topPercent) * sourceBitmap.getHeight())
        );

        // View changes must happen on the UI thread, so the result display is posted there.
        runOnUiThread(this::showCropResult);
    }

    /**
     * Called either directly from onCreate or from onRequestPermissionsResult after the permission
     * is granted. It loads the layout, locks portrait orientation, binds the views, and then wires
     * the click listeners, which need the bound views.
     */
    private void setupView() {
        setContentView(R.layout.activity_camera_selfie);
        takeType = getIntent().getIntExtra("take_type", 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        bindViews();

        bindClickListeners();
    }

    private void bindClickListeners() {
        preview.setOnClickListener(this);
        flashView.setOnClickListener(this);
        findViewById(R.id.rl_camera_close).setOnClickListener(this);
        findViewById(R.id.iv_camera_take).setOnClickListener(this);
        findViewById(R.id.iv_camera_result_ok).setOnClickListener(this);
        findViewById(R.id.iv_camera_result_cancel).setOnClickListener(this);
    }

    private void bindViews() {
        preview = (CameraSelfPreview) findViewById(R.id.camera_preview);
        cropContainer = findViewById(R.id.ll_camera_crop_container);
        cropImage = (ImageView) findViewById(R.id.iv_camera_crop);
        flashView = (ImageView) findViewById(R.id.iv_camera_flash);
        optionLayout = findViewById(R.id.ll_camera_option);
        resultLayout = findViewById(R.id.ll_camera_result);
        cropImageView = (CropImageView) findViewById(R.id.crop_image_view);
        optionContainer = (FrameLayout) findViewById(R.id.fl_camera_option);
        cropTop = findViewById(R.id.view_camera_crop_top);

        int screenW = ScreenUtils.getScreenWidth(this);
        int screenH = ScreenUtils.getScreenHeight(this);

        // Using min and max makes the sizing independent of which screen side is reported as the
        // width.
        float min = Math.min(screenW, screenH);
        float max = Math.max(screenW, screenH);

        // The frame is 75% of the short side, with a 47:75 width-to-height ratio, and each option
        // strip gets half of what remains of the long side. On a 1080x1920 screen, cropW is 810,
        // cropH is 1292 and optionH is 314.
        int cropW = (int) (min * 0.75);
        int cropH = (int) (cropW * 75 / 47f);
        int optionH = (int) ((max - cropH) / 2f);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cropH);
        LinearLayout.LayoutParams cropParams = new LinearLayout.LayoutParams(cropW, cropH);
        LinearLayout.LayoutParams optionParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, optionH);
        cropContainer.setLayoutParams(param);
        cropImage.setLayoutParams(cropParams);
        optionContainer.setLayoutParams(optionParams);
        // 更换框
        cropImage.setImageResource(R.mipmap.camera_self_bg);

        // The preview is revealed, and clicks are accepted, only 500 ms after setup. This Handler
        // posts to the main thread because setupView runs from main-thread lifecycle callbacks.
        Handler handler = new Handler();
        handler.postDelayed(this::showPreviewOnUi, 500);
    }


    /**
     * Sizes the result view to the crop frame's current width and height so the cropped image
     * takes the frame's place, then swaps the layouts and sets the image.
     */
    private void showCropResult() {
        cropImageView.setLayoutParams(
                new LinearLayout.LayoutParams(cropImage.getWidth(), cropImage.getHeight())
        );
        showResultLayout();
        cropImageView.setImageBitmap(croppedBitmap);
    }

    private void showPreview() {
        mPreviewing = true;
        preview.setVisibility(View.VISIBLE);
    }

    /**
     * runOnUiThread runs the action at once when called on the UI thread, which is where the
     * Handler post above delivers it.
     */
    private void showPreviewOnUi() {
        runOnUiThread(this::showPreview);
    }


    /**
     * Turns the raw preview bytes into a bitmap using the preview dimensions, then crops it; both
     * steps run on the worker thread started by onPreviewFrame.
     */
    private void decodeFrame(Camera.Size size, byte[] data) {
        selfBitmap = ImageUtils.getSelfBitmapFromByte(data, size.width, size.height);
        cropBitmap(selfBitmap);
    }

    /**
     * Stores the camera that delivered the frame and reads the preview size on the callback
     * thread, then hands decoding to a new thread so the UI thread is not blocked.
     */
    private void onPreviewFrame(final byte[] data, final Camera camera) {
        this.camera = camera;
        final Camera.Size size = camera.getParameters().getPreviewSize();
        new Thread(() -> decodeFrame(size, data)).start();
    }


    /**
     * Hides the live camera views and shows the cropped image with the confirm and cancel
     * controls; showCameraLayout reverses every one of these visibility changes.
     */
    private void showResultLayout() {
        cropImage.setVisibility(View.GONE);
        preview.setVisibility(View.GONE);
        optionLayout.setVisibility(View.GONE);
        cropImageView.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.VISIBLE);
    }

    private void showCameraLayout() {
        cropImage.setVisibility(View.VISIBLE);
        preview.setVisibility(View.VISIBLE);
        optionLayout.setVisibility(View.VISIBLE);
        cropImageView.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);

        // Refocuses once the preview is visible again.
        preview.focus();
    }


    /**
     * Disables the preview view during capture, then asks for only the next preview frame instead
     * of taking a full picture; the cancel branch in onClick re-enables it.
     */
    private void takePicture() {
        preview.setEnabled(false);
        // Uses CameraUtils.getCamera() without a null check, so the shared camera has to be open
        // here.
        CameraUtils.getCamera().setOneShotPreviewCallback((data, camera) -> onPreviewFrame(data, camera));
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too soon after the last one are dropped, and nothing is handled until
        // showPreview has set mPreviewing.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (!mPreviewing) {
            return;
        }

        int i = v.getId();
        if (i == R.id.camera_preview) { // 聚焦
            preview.focus();

        } else if (i == R.id.rl_camera_close) { // 返回
            // Releases and clears the shared camera before leaving, then asks ActivityManager to
            // finish FaceMainActivity too.
            if (CameraUtils.getCamera() != null) {
                CameraUtils.getCamera().release();
                CameraUtils.setCameraNull();
            }
            finish();
            ActivityManager.getAppManager().finishActivity(FaceMainActivity.class);

        } else if (i == R.id.iv_camera_take) { // 拍照
            if (!ClickUtils.isFastClick()) {
                takePicture();
            }

        } else if (i == R.id.iv_camera_flash) { // 开关闪光灯
            // The flash toggle acts only on devices that report a flash, and the icon follows the
            // state that switchFlashLight returns.
            if (CameraUtils.hasFlash(this)) {
                boolean enable = preview.switchFlashLight();
                flashView.setImageResource(enable ? R.mipmap.camera_flash_on : R.mipmap.camera_flash_off);
            }

        } else if (i == R.id.iv_camera_result_ok) { // 返回结果
            returnResult();

        } else if (i == R.id.iv_camera_result_cancel) {
            // Cancelling restores the capture state in order: it re-enables the preview,
            // reattaches its callback, restarts it, resets the flash icon to off and shows the
            // camera layout again.
            preview.setEnabled(true);
            preview.addCallback();
            preview.startPreview();
            flashView.setImageResource(R.mipmap.camera_flash_off);
            showCameraLayout();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 权限检查
        if (PermissionUtils.checkPermissionFirst(this, 18, new String[]{Manifest.permission.CAMERA})) {
            setupView();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key-down closes this screen and FaceMainActivity, and returns true so the
        // default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            ActivityManager.getAppManager().finishActivity(FaceMainActivity.class);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each denied permission marks the request as failed. The toast is shown when
        // shouldShowRationale returns false, and toastIsShow keeps it to one toast even if several
        // permissions are denied.
        boolean isAllGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isAllGranted = false;
                //是否提示权限未开启
                if (!PermissionHelper.shouldShowRationale(this, permissions[i])) {
                    if (toastIsShow) {
                        Toast.makeText(this, R.string.xiangji_error2, Toast.LENGTH_SHORT).show();
                        toastIsShow = false;
                    }
                }
            }
        }
        //还原提示权限未开启的toast
        toastIsShow = true;
        // Any denial closes the screen; only a full grant builds the views.
        if (isAllGranted) {
            // 所有的权限都授予了
            Log.d("onRequestPermission", "onRequestPermissionsResult: 允许所有权限");
            setupView();
        } else {
            Log.d("onRequestPermission", "onRequestPermissionsResult: 有权限不允许");
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // preview stays null until setupView has bound the views, for example while the permission
        // request is still open.
        if (preview != null) {
            preview.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (preview != null) {
            preview.onStop();
        }
    }

}
