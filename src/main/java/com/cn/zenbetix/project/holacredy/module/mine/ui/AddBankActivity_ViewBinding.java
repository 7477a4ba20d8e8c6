/*
 * Connects AddBankActivity's views and clicks to its layout. The constructor looks up the logo,
 * bank name, both number fields and the Next button by id. It routes clicks on Next and the bank
 * row to the activity's onClick through DebouncingOnClickListener. unbind reverses this, clearing
 * the activity's view fields and both listeners, and may run only once.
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

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View viewTvNext;

  private View viewRlBank;

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    // Holds each clickable view in turn; each is also saved in its own field so unbind can detach
    // its listener later.
    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_bankcard_number, "field 'etNumber'", EditText.class);
    target.etNumberAgain = Utils.findRequiredViewAsType(source, R.id.et_bankcard_number_again, "field 'etNumberAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank row has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onClick'");
    viewRlBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so any later unbind fails at the check above.
    this.target = null;

    target.ivLogo = null;
    target.tvBankName = null;
    target.etNumber = null;
    target.etNumberAgain = null;
    target.tvNext = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewRlBank.setOnClickListener(null);
    viewRlBank = null;
  }
}
