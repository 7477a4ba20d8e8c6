/*
 * Binds ForgetPwdCheckCodeActivity's views. The constructor finds the send label and three input
 * fields and assigns them to the activity. Taps on the send and confirm views go to onClick
 * through DebouncingOnClickListener, and unbind reverses all of it.
 */
package com.cn.zenbetix.project.holacredy.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class ForgetPwdCheckCodeActivity_ViewBinding implements Unbinder {
  private ForgetPwdCheckCodeActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewSend;

  private View viewConfirm;

  public ForgetPwdCheckCodeActivity_ViewBinding(final ForgetPwdCheckCodeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    // The confirm view gets a click listener but no field; viewConfirm holds it so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdCheckCodeActivity target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvSend = null;
    target.mEtAccount = null;
    target.mEtCode = null;
    target.mEtPwd = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
