/*
 * Connects CalculatorActivity to its layout: the constructor looks up each view by ID, stores it
 * in the activity's fields, and routes clicks on six views to the activity's onClick. unbind
 * undoes that work: it clears the activity's view fields and removes the click listeners. It can
 * run only once per binding. The click views are kept here so that unbind can detach their
 * listeners after the activity's fields are nulled.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.project.tx_frame.widget.MyGridView;
import com.cn.project.tx_frame.widget.seekbar.IndicatorSeekBar;
import com.rg.holacredy.pro.R;

public class CalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; it is set to null by unbind, which marks the
   * binding as cleared.
   */
  private CalculatorActivity target;

  /**
   * Stored only so that unbind can remove the click listeners that the constructor attaches.
   */
  private View viewTvError;

  private View viewInterestHelp;

  private View viewManageHelp;

  private View viewServiceHelp;

  private View viewDiscountHelp;

  private View viewIvaHelp;

  /**
   * Every lookup here is a required one, so a layout without one of these IDs fails during binding
   * instead of later on first use.
   */
  public CalculatorActivity_ViewBinding(final CalculatorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the view against the declared type as well as finding it, so an ID
    // pointing to the wrong widget class fails at this point.
    target.mSeekBarAmount = Utils.findRequiredViewAsType(source, R.id.seekBar_amount, "field 'mSeekBarAmount'", IndicatorSeekBar.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", MyGridView.class);
    target.mTvInterestAmount = Utils.findRequiredViewAsType(source, R.id.tv_interest_amount, "field 'mTvInterestAmount'", TextView.class);
    target.mTvManageAmount = Utils.findRequiredViewAsType(source, R.id.tv_manage_amount, "field 'mTvManageAmount'", TextView.class);
    target.mTvServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_service_amount, "field 'mTvServiceAmount'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvIva = Utils.findRequiredViewAsType(source, R.id.tv_iva, "field 'mTvIva'", TextView.class);
    target.mTvRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_amount, "field 'mTvRepaymentAmount'", TextView.class);
    target.mIvHelpInterest = Utils.findRequiredViewAsType(source, R.id.iv_interest_help, "field 'mIvHelpInterest'", ImageView.class);
    target.mIvHelpManage = Utils.findRequiredViewAsType(source, R.id.iv_manage_help, "field 'mIvHelpManage'", ImageView.class);
    target.mIvHelpService = Utils.findRequiredViewAsType(source, R.id.iv_service_help, "field 'mIvHelpService'", ImageView.class);
    target.mIvHelpDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount_help, "field 'mIvHelpDiscount'", ImageView.class);
    target.mIvHelpIva = Utils.findRequiredViewAsType(source, R.id.iv_iva_help, "field 'mIvHelpIva'", ImageView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'llError'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    // All six click targets forward to the single onClick method, which tells them apart by view
    // ID.
    view = Utils.findRequiredView(source, R.id.tv_error, "method 'onClick'");
    viewTvError = view;
    // The debouncing listener drops clicks that follow another too closely, so a quick double tap
    // does not open two popups or send two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interest_help, "method 'onClick'");
    viewInterestHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_help, "method 'onClick'");
    viewManageHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_help, "method 'onClick'");
    viewServiceHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount_help, "method 'onClick'");
    viewDiscountHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iva_help, "method 'onClick'");
    viewIvaHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must be called at most once; the target field doubles as the flag for whether the bindings are
   * still active.
   */
  @Override
  public void unbind() {
    CalculatorActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used before the activity's fields are
    // released.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; activity code that
    // runs after this would find these fields null.
    target.mSeekBarAmount = null;
    target.mTvMin = null;
    target.mTvMax = null;
    target.mTvProgress = null;
    target.gridView = null;
    target.mTvInterestAmount = null;
    target.mTvManageAmount = null;
    target.mTvServiceAmount = null;
    target.mTvDiscount = null;
    target.mTvIva = null;
    target.mTvRepaymentAmount = null;
    target.mIvHelpInterest = null;
    target.mIvHelpManage = null;
    target.mIvHelpService = null;
    target.mIvHelpDiscount = null;
    target.mIvHelpIva = null;
    target.llError = null;
    target.rlLayout = null;
    target.rlDiscount = null;
    target.rlService = null;

    // Removing each listener breaks the link from the view back to the activity, and then the
    // stored view reference is dropped.
    viewTvError.setOnClickListener(null);
    viewTvError = null;
    viewInterestHelp.setOnClickListener(null);
    viewInterestHelp = null;
    viewManageHelp.setOnClickListener(null);
    viewManageHelp = null;
    viewServiceHelp.setOnClickListener(null);
    viewServiceHelp = null;
    viewDiscountHelp.setOnClickListener(null);
    viewDiscountHelp = null;
    viewIvaHelp.setOnClickListener(null);
    viewIvaHelp = null;
  }
}
