/*
 * Connects MainActivity to its layout: the constructor looks up eight views in source by resource
 * ID and stores each one in a field of target. For the message, like and QR-code icons it also
 * installs a click listener that forwards to target.onClick. Those three views are also kept in
 * fields of this object, so unbind can still detach their listeners after it has cleared target's
 * fields. If an ID is missing from source, the lookup throws an exception that names the field.
 * unbind may run only once per instance; a second call throws.
 */
package com.cn.zenbetix.project.holacredy.module.main.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.zenbetix.project.holacredy.widget.CommonTabLayout;
import com.rg.holacredy.pro.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so a null here is how unbind detects a
   * repeated call.
   */
  private MainActivity target;

  private View msgView;

  private View likeView;

  private View qrCodeView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // A single lookup supplies both the field and the click handler, so the cast and the listener
    // apply to the same View object.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onClick'");
    target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    msgView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps; all three icons share
    // target.onClick, which gets the tapped view and uses it to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_bar_title, "field 'mIvTitle'", ImageView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onClick'");
    target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'mIvQRCode' and method 'onClick'");
    target.mIvQRCode = Utils.castView(view, R.id.iv_qrcode, "field 'mIvQRCode'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContent = null;
    target.mCommonTabLayout = null;
    target.toolbar = null;
    target.mIvMsg = null;
    target.mIvTitle = null;
    target.mIvLeft = null;
    target.mIvLike = null;
    target.mIvQRCode = null;

    // Listeners are removed through the saved views because target's own fields have already been
    // set to null above.
    msgView.setOnClickListener(null);
    msgView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}
