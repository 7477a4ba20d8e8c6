/*
 * Connects the views of AddBankCardActivity's layout to its fields and sends taps on the Next
 * button and the bank row to its onClick. The constructor does all of the lookups, and unbind
 * reverses them once.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * Kept so that unbind can remove the Next button's click listener.
   */
  private View viewNext;

  /**
   * Kept so that unbind can remove the bank row's click listener. The bank row has no field in the
   * activity, so it is stored only here.
   */
  private View viewBank;

  /**
   * Each lookup is a required one: ButterKnife's Utils throws IllegalStateException if the id is
   * missing from source or the view has the wrong type, and the quoted description goes into that
   * error message.
   */
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_bankcard_number, "field 'etNumber'", EditText.class);
    target.etNumberAgain = Utils.findRequiredViewAsType(source, R.id.et_bankcard_number_again, "field 'etNumberAgain'", EditText.class);
    target.viewBankCardNumber = Utils.findRequiredView(source, R.id.view_bankcard_number, "field 'viewBankCardNumber'");
    target.viewBankCardNumberAgain = Utils.findRequiredView(source, R.id.view_bankcard_number_again, "field 'viewBankCardNumberAgain'");
    target.viewBankName = Utils.findRequiredView(source, R.id.view_bank_name, "field 'viewBankName'");
    target.ivBankCardNumberLogo = Utils.findRequiredViewAsType(source, R.id.iv_bankcard_number_logo, "field 'ivBankCardNumberLogo'", ImageView.class);
    target.ivBankCardNumberLogoAgain = Utils.findRequiredViewAsType(source, R.id.iv_bankcard_number_login_again, "field 'ivBankCardNumberLogoAgain'", ImageView.class);
    // One lookup serves both the tvNext field and the click handler, so the same view is cast,
    // stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewNext = view;
    // DebouncingOnClickListener passes the click on to onClick, which keys its switch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankFast = Utils.findRequiredViewAsType(source, R.id.tv_bank_fast, "field 'tvBankFast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onClick'");
    viewBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. Otherwise this
   * clears every bound field and removes both click listeners so the views no longer point back to
   * the activity.
   */
  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvBankName = null;
    target.etNumber = null;
    target.etNumberAgain = null;
    target.viewBankCardNumber = null;
    target.viewBankCardNumberAgain = null;
    target.viewBankName = null;
    target.ivBankCardNumberLogo = null;
    target.ivBankCardNumberLogoAgain = null;
    target.tvNext = null;
    target.tvBankFast = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBank.setOnClickListener(null);
    viewBank = null;
  }
}
