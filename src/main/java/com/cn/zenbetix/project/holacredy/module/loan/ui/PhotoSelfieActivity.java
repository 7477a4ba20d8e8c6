/*
 * Shows a selfie received as Base64 and lets the user either retake it or upload it. initViews
 * decodes the "base64" extra into a Bitmap, then re-encodes it and displays it in ivPicture.
 * Tapping reset asks for the camera with request code 4, and a result with code 17 replaces both
 * the picture and the stored string. Tapping next uploads the stored string through the presenter,
 * and onSelfShotUploaded then moves on to ContactsActivity.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

import app.loan.contract.SelfShotPresenter;
import app.loan.contract.SelfShotView;
import util.BitmapEncoder;
import util.ClickUtils;

public class PhotoSelfieActivity extends BaseBarActivity<SelfShotPresenter> implements SelfShotView {
  @BindView(R.id.iv_picture)
  ImageView ivPicture;

  @BindView(R.id.tv_next)
  TextView tvNext;

  private Bitmap bitmap;
  /**
   * Holds the string that tv_next uploads, which is always the re-encoded form of the current
   * bitmap.
   */
  private String base64;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_selfie;
  }

  @Override
  public void showMessage(String msg) {
    showTipMessage(msg);
  }

  @Override
  protected SelfShotPresenter createPresenter() {
    return new SelfShotPresenter();
  }

  @Override
  protected void initViews() {
    setTitle(R.string.tab_loan);
    FirebaseUtils.submitPageVisit(this,"completeInfo_photo_self_gray");
    base64 = getIntent().getStringExtra("base64");
    bitmap = BitmapEncoder.decode(base64);
    // Re-encoding means the upload sends BitmapEncoder's own output rather than the raw extra
    // string.
    base64 = BitmapEncoder.encode(bitmap);
    // When decoding yields no bitmap, the picture view is simply left unchanged.
    if (null != bitmap) {
      GlideLoadUtils.getInstance().glideLoad(this, bitmap, 20, ivPicture);
    }
  }

  @Override
  public void onSelfShotUploaded() {
    FirebaseUtils.submitClick(this,"completeInfo_photo_self_gray_end");
    openActivity(ContactsActivity.class);
    // FaceMainActivity is finished along with this screen, so going back from ContactsActivity
    // does not return to either of them.
    ActivityManager.getAppManager().finishActivity(FaceMainActivity.class);
    goBack();
  }

  @OnClick({R.id.tv_reset, R.id.tv_next})
  public void onClick(View v) {
    // Taps that come too soon after an earlier one are dropped, so one tap cannot upload twice.
    if (ClickUtils.isFastClick()) {
      return;
    }
    switch (v.getId()) {
      case R.id.tv_reset:
        // The retaken photo arrives in onActivityResult and is recognised by result code 17, not
        // by this request code.
        checkCameraPermission(4);
        break;

      case R.id.tv_next:
        presenter.uploadSelfShot(base64);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result code 17 carries a newly taken selfie as Base64
    if (17 == resultCode) {
      base64 = data.getStringExtra("bitmapBase64");
      bitmap = BitmapEncoder.decode(base64);
      // This repeats the decode and re-encode done in initViews, so the displayed bitmap and the
      // uploaded string stay in step.
      base64 = BitmapEncoder.encode(bitmap);
      if (null != bitmap) {
        GlideLoadUtils.getInstance().glideLoad(this, bitmap, 20, ivPicture);
      }
    }
  }

  @Override
  protected boolean needsPowerDialog() {
    return true;
  }
}
