/*
 * Connects GoodsBindEmailActivity to its layout in the ButterKnife style. The constructor finds
 * each required view in source and assigns it to the activity's package-visible fields. It also
 * gives four views debouncing click listeners that all call target.onClick. unbind nulls those
 * fields, detaches the listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class GoodsBindEmailActivity_ViewBinding implements Unbinder {
  private GoodsBindEmailActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, even for views with no
   * activity field.
   */
  private View viewBindEmail;

  private View viewSend;

  private View viewLeft;

  private View viewGoogle;

  public GoodsBindEmailActivity_ViewBinding(final GoodsBindEmailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is absent from the
    // layout.
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.llGoogle = Utils.findRequiredViewAsType(source, R.id.ll_google, "field 'llGoogle'", LinearLayout.class);
    target.ivDelEmail = Utils.findRequiredViewAsType(source, R.id.iv_del_email, "field 'ivDelEmail'", ImageView.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // tv_bindemail and tv_send are both stored on the activity and clickable, so they are found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_bindemail, "field 'mTvBindEmail' and method 'onClick'");
    target.mTvBindEmail = Utils.castView(view, R.id.tv_bindemail, "field 'mTvBindEmail'", TextView.class);
    viewBindEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left and rl_google get only a click handler, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_google, "method 'onClick'");
    viewGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsBindEmailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInput = null;
    target.llGoogle = null;
    target.ivDelEmail = null;
    target.mEtEmail = null;
    target.mEtCode = null;
    target.mTvBindEmail = null;
    target.mTvSend = null;

    // Each listener captures the activity, so clearing it stops the views from referencing it.
    viewBindEmail.setOnClickListener(null);
    viewBindEmail = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewGoogle.setOnClickListener(null);
    viewGoogle = null;
  }
}
