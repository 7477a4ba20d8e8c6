/*
 * Binds the card and password EditText fields of a LineruActivity and routes tv_submit clicks to
 * its onClick through a debounced ButterKnife listener. unbind reverses both.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class LineruActivity_ViewBinding implements Unbinder {
  private LineruActivity target;

  private View viewTvSubmit;

  public LineruActivity_ViewBinding(final LineruActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // an EditText, so a layout mismatch fails at bind time.
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCardNo'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LineruActivity target = this.target;
    // Checked before any clearing, so a repeated unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardNo = null;
    target.etPwd = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
