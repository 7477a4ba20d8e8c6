/*
 * Connects PwdCheckCodeActivity to its layout. The send view is stored in tvResend and also gets a
 * click listener. The mobile, code and password views are only stored, and the confirm view only
 * gets a listener. Both listeners forward to onClick, and unbind clears the four fields and both
 * listeners, once.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class PwdCheckCodeActivity_ViewBinding implements Unbinder {
  private PwdCheckCodeActivity target;

  private View viewTvSend;

  private View viewTvConfirm;

  public PwdCheckCodeActivity_ViewBinding(final PwdCheckCodeActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener; castView then checks that the view
    // is a TextView and fails with the given description if it is not.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvResend' and method 'onClick'");
    target.tvResend = Utils.castView(view, R.id.tv_send, "field 'tvResend'", TextView.class);
    viewTvSend = view;
    // The debounced wrapper passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PwdCheckCodeActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResend = null;
    target.tvMobile = null;
    target.etCode = null;
    target.etPwd = null;

    // These held references are the only way to detach the listeners, since the confirm view has
    // no field on the activity.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
