/*
 * Wires a LoanActivity to its layout with ButterKnife. The constructor looks up 33 views into the
 * activity's fields and gives 17 views a debounced listener that forwards to the activity's single
 * onClick, which must tell them apart by view id. Seven views are both stored in a field and
 * clickable. Ten are clickable only and kept solely in this object's view fields, so their
 * listeners can be removed later. unbind is the counterpart: it may run once, after which the
 * activity's fields are null and none of the 17 views keeps a listener.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class LoanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as spent.
   */
  private LoanActivity target;

  /**
   * Each view field below keeps a clickable view so that unbind can detach its listener; none is
   * read for any other purpose.
   */
  private View viewLlInterestHelp;

  private View viewIvSelector;

  private View viewIvCheck1;

  private View viewIvCheck2;

  private View viewIvCheck3;

  private View viewTv2;

  private View viewTv3;

  private View viewIvLeft;

  private View viewTvError;

  private View viewTvNet;

  private View viewTvConfirm;

  private View viewLlManageHelp;

  private View viewLlDiscountHelp;

  private View viewLlIvaHelp;

  private View viewLlChooseAmount;

  private View viewRlBankname;

  private View viewLlAgreement;

  /**
   * Lookups run in a fixed order, and each throws IllegalStateException on a missing or wrongly
   * typed view. A layout lacking any of these ids therefore stops binding partway, with some
   * fields already set.
   */
  public LoanActivity_ViewBinding(final LoanActivity target, View source) {
    this.target = target;

    View view;
    // The first run of lookups fills display-only fields: the amount text views, the layouts and
    // the grid get no listener here.
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_loan_amount, "field 'mTvProgress'", TextView.class);
    target.mLlError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLlError'", LinearLayout.class);
    target.mRlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'mRlLayout'", RelativeLayout.class);
    target.mLlNetWork = Utils.findRequiredViewAsType(source, R.id.layout_network, "field 'mLlNetWork'", LinearLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", GridView.class);
    target.mTvCapital2 = Utils.findRequiredViewAsType(source, R.id.tv_capital2, "field 'mTvCapital2'", TextView.class);
    target.mTvInterestAmount = Utils.findRequiredViewAsType(source, R.id.tv_interest_amount, "field 'mTvInterestAmount'", TextView.class);
    target.mTvManageAmount = Utils.findRequiredViewAsType(source, R.id.tv_manage_amount, "field 'mTvManageAmount'", TextView.class);
    target.mTvManageOriginalAmount = Utils.findRequiredViewAsType(source, R.id.tv_manage_original_amount, "field 'mTvManageOriginalAmount'", TextView.class);
    target.mTvRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_amount, "field 'mTvRepaymentAmount'", TextView.class);
    target.mTvDiscountOriginalAmount = Utils.findRequiredViewAsType(source, R.id.tv_disocunt_original_amount, "field 'mTvDiscountOriginalAmount'", TextView.class);
    target.mTvInterestOriginalAmount = Utils.findRequiredViewAsType(source, R.id.tv_interest_original_amount, "field 'mTvInterestOriginalAmount'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvIva = Utils.findRequiredViewAsType(source, R.id.tv_iva, "field 'mTvIva'", TextView.class);
    target.rlManageOriginal = Utils.findRequiredViewAsType(source, R.id.rl_manage_original, "field 'rlManageOriginal'", RelativeLayout.class);
    target.rlInterestOriginal = Utils.findRequiredViewAsType(source, R.id.rl_interest_original, "field 'rlInterestOriginal'", RelativeLayout.class);
    target.mTvManageTitle = Utils.findRequiredViewAsType(source, R.id.tv_manage_title, "field 'mTvManageTitle'", TextView.class);
    // ivInterestHelp and the three other help ImageViews are bound as fields only. Help clicks go
    // to the separate ll_*_help views bound further down.
    target.ivInterestHelp = Utils.findRequiredViewAsType(source, R.id.iv_interest_help, "field 'ivInterestHelp'", ImageView.class);
    target.ivManageHelp = Utils.findRequiredViewAsType(source, R.id.iv_manage_help, "field 'ivManageHelp'", ImageView.class);
    target.ivDiscountHelp = Utils.findRequiredViewAsType(source, R.id.iv_discount_help, "field 'ivDiscountHelp'", ImageView.class);
    target.ivIvaHelp = Utils.findRequiredViewAsType(source, R.id.iv_iva_help, "field 'ivIvaHelp'", ImageView.class);
    // A field-and-click view is found once as a plain View. castView then checks that it is a
    // LinearLayout before storing it, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_interest_help, "field 'llInterestHelp' and method 'onClick'");
    target.llInterestHelp = Utils.castView(view, R.id.ll_interest_help, "field 'llInterestHelp'", LinearLayout.class);
    viewLlInterestHelp = view;
    // The listener calls the constructor's final target parameter, not this.target, so clearing
    // this.target alone would not stop clicks; unbind therefore also removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These bank views are bound as fields only; clicks for rl_bankname are wired later without a
    // field.
    target.mIvBankDefault = Utils.findRequiredViewAsType(source, R.id.iv_bank_default, "field 'mIvBankDefault'", ImageView.class);
    target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'mTvBankName'", TextView.class);
    target.llGone = Utils.findRequiredViewAsType(source, R.id.ll_gone, "field 'llGone'", LinearLayout.class);
    // ivSelector and the three check images are both stored and clickable, so the activity can
    // reach them as fields as well as receive their clicks.
    view = Utils.findRequiredView(source, R.id.iv_selector, "field 'ivSelector' and method 'onClick'");
    target.ivSelector = Utils.castView(view, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
    viewIvSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check1, "field 'ivCheck1' and method 'onClick'");
    target.ivCheck1 = Utils.castView(view, R.id.iv_check1, "field 'ivCheck1'", ImageView.class);
    viewIvCheck1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check2, "field 'ivCheck2' and method 'onClick'");
    target.ivCheck2 = Utils.castView(view, R.id.iv_check2, "field 'ivCheck2'", ImageView.class);
    viewIvCheck2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check3, "field 'ivCheck3' and method 'onClick'");
    target.ivCheck3 = Utils.castView(view, R.id.iv_check3, "field 'ivCheck3'", ImageView.class);
    viewIvCheck3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv2 and tv3 are cast to TextView, so a layout that uses another widget type for these ids
    // fails in castView.
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvBankFast is the last field lookup; every view bound after it is click-only.
    target.tvBankFast = Utils.findRequiredViewAsType(source, R.id.tv_bank_fast, "field 'tvBankFast'", TextView.class);
    // Click-only views have no activity field, so the reference in viewIvLeft and its siblings is
    // the only handle this object keeps for cleanup.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Required lookups also succeed on hidden views, since findViewById does not consider
    // visibility.
    view = Utils.findRequiredView(source, R.id.tv_error, "method 'onClick'");
    viewTvError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_net, "method 'onClick'");
    viewTvNet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The manage, discount and iva help views are click-only, unlike ll_interest_help, which also
    // has a field.
    view = Utils.findRequiredView(source, R.id.ll_manage_help, "method 'onClick'");
    viewLlManageHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount_help, "method 'onClick'");
    viewLlDiscountHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iva_help, "method 'onClick'");
    viewLlIvaHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_amount, "method 'onClick'");
    viewLlChooseAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bankname, "method 'onClick'");
    viewRlBankname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_agreement is the seventeenth and last listener. Adding another clickable view needs a
    // matching field here and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onClick'");
    viewLlAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity's views in two passes: first the 33 activity fields, then the 17
   * listeners together with their references.
   */
  @Override
  public void unbind() {
    // A local copy keeps access to the activity's fields after this.target is cleared on the next
    // lines.
    LoanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a later unbind call fails the check above, even if this one
    // throws partway through.
    this.target = null;

    // Fields are nulled in the same order they were bound, one for each findRequiredViewAsType or
    // castView assignment in the constructor.
    target.mTvProgress = null;
    target.mLlError = null;
    target.mRlLayout = null;
    target.mLlNetWork = null;
    target.mGridView = null;
    target.mTvCapital2 = null;
    target.mTvInterestAmount = null;
    target.mTvManageAmount = null;
    target.mTvManageOriginalAmount = null;
    target.mTvRepaymentAmount = null;
    target.mTvDiscountOriginalAmount = null;
    target.mTvInterestOriginalAmount = null;
    target.mTvDiscount = null;
    target.mTvIva = null;
    target.rlManageOriginal = null;
    target.rlInterestOriginal = null;
    target.mTvManageTitle = null;
    target.ivInterestHelp = null;
    target.ivManageHelp = null;
    target.ivDiscountHelp = null;
    target.ivIvaHelp = null;
    target.llInterestHelp = null;
    target.mIvBankDefault = null;
    target.mIvBankLogo = null;
    target.mTvBankName = null;
    target.llGone = null;
    target.ivSelector = null;
    target.ivCheck1 = null;
    target.ivCheck2 = null;
    target.ivCheck3 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvBankFast = null;

    // Each listener is set to null before its reference is dropped, because the listeners capture
    // the activity and would otherwise keep it reachable from the views.
    viewLlInterestHelp.setOnClickListener(null);
    viewLlInterestHelp = null;
    viewIvSelector.setOnClickListener(null);
    viewIvSelector = null;
    viewIvCheck1.setOnClickListener(null);
    viewIvCheck1 = null;
    viewIvCheck2.setOnClickListener(null);
    viewIvCheck2 = null;
    viewIvCheck3.setOnClickListener(null);
    viewIvCheck3 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvError.setOnClickListener(null);
    viewTvError = null;
    viewTvNet.setOnClickListener(null);
    viewTvNet = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewLlManageHelp.setOnClickListener(null);
    viewLlManageHelp = null;
    viewLlDiscountHelp.setOnClickListener(null);
    viewLlDiscountHelp = null;
    viewLlIvaHelp.setOnClickListener(null);
    viewLlIvaHelp = null;
    viewLlChooseAmount.setOnClickListener(null);
    viewLlChooseAmount = null;
    viewRlBankname.setOnClickListener(null);
    viewRlBankname = null;
    // Removing ll_agreement's listener completes cleanup; afterwards no view of this binding calls
    // back into the activity.
    viewLlAgreement.setOnClickListener(null);
    viewLlAgreement = null;
  }
}
