/*
 * Connects ChangeMobileActivity's fields to its layout by id. It routes clicks on Next and Resend
 * to the activity's onClick through DebouncingOnClickListener. unbind clears the five view fields
 * and both listeners, and refuses to run twice.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  private View viewTvNext;

  private View viewTvResend;

  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    // Holds each clickable view in turn; each is saved in its own field so unbind can remove its
    // listener later.
    View view;
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    // Next is both a field and a click target, so it is looked up once, then cast to TextView for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    // Resend is handled the same way: one lookup feeds both the mTvResend field and its listener.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'mTvResend' and method 'onClick'");
    target.mTvResend = Utils.castView(view, R.id.tv_resend, "field 'mTvResend'", TextView.class);
    viewTvResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // Throws IllegalStateException when bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated unbind fails at the check above.
    this.target = null;

    target.mEtMobile = null;
    target.mTvNext = null;
    target.mEtCode = null;
    target.mIvDel = null;
    target.mTvResend = null;

    // Listeners are removed through the saved views, since the activity's fields were just nulled.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvResend.setOnClickListener(null);
    viewTvResend = null;
  }
}
