/*
 * Connects BindMobileActivity to its layout. The constructor finds each view in source and assigns
 * it to the activity field. Taps on the bind and resend labels are routed to onClick through
 * DebouncingOnClickListener. The clickable views are kept so unbind can detach their listeners and
 * clear every field.
 */
package com.cn.zenbetix.project.holacredy.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewBind;

  private View viewResend;

  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the quoted description, when the id is absent or has
    // another type.
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.ivDelMobile = Utils.findRequiredViewAsType(source, R.id.iv_del_mobile, "field 'ivDelMobile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'onClick'");
    target.mTvBind = Utils.castView(view, R.id.tv_bind, "field 'mTvBind'", TextView.class);
    viewBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'mTvResend' and method 'onClick'");
    target.mTvResend = Utils.castView(view, R.id.tv_resend, "field 'mTvResend'", TextView.class);
    viewResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws, so bindings are cleared only once.
    BindMobileActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEtMobile = null;
    target.mEtCode = null;
    target.ivDelMobile = null;
    target.mTvBind = null;
    target.mTvResend = null;

    // Detaching the listeners stops the views from referencing the activity.
    viewBind.setOnClickListener(null);
    viewBind = null;
    viewResend.setOnClickListener(null);
    viewResend = null;
  }
}
