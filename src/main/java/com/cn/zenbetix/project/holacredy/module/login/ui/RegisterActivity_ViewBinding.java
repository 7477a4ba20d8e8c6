/*
 * Butterknife-style binder that fills RegisterActivity's ten view fields from the layout and
 * routes clicks on the register, send and checkbox views to its onClick. The constructor must run
 * before unbind. unbind clears the fields, detaches the three listeners and may run only once.
 */
package com.cn.zenbetix.project.holacredy.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View registerView;

  private View sendView;

  private View checkView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.ivDelMobile = Utils.findRequiredViewAsType(source, R.id.iv_del_mobile, "field 'ivDelMobile'", ImageView.class);
    target.ivDelPwd = Utils.findRequiredViewAsType(source, R.id.iv_del_pwd, "field 'ivDelPwd'", ImageView.class);
    // findRequiredView throws if tv_register is missing; castView then checks its type, and the
    // same View object is kept in registerView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerView = view;
    // A tap reaches RegisterActivity.onClick only after passing this debouncer and then the
    // activity's own isFastClick check, so it can be dropped at either layer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvResend' and method 'onClick'");
    target.mTvResend = Utils.castView(view, R.id.tv_send, "field 'mTvResend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    // rl_check is not stored on the activity; only checkView keeps it, so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.rl_check, "method 'onClick'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Nulling target first makes any second call throw here, before the already cleared view
    // fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mEtCode = null;
    target.mEtPwd = null;
    target.ivDelMobile = null;
    target.ivDelPwd = null;
    target.mTvRegister = null;
    target.mTvResend = null;
    target.tvAgreement = null;
    target.ivCheck = null;
    target.llAgree = null;

    // Removing the listeners releases the anonymous classes, which captured target in the
    // constructor.
    registerView.setOnClickListener(null);
    registerView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    checkView.setOnClickListener(null);
    checkView = null;
  }
}
