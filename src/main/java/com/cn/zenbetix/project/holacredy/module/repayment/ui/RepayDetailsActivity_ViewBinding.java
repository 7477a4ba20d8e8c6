package com.cn.zenbetix.project.holacredy.module.repayment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class RepayDetailsActivity_ViewBinding implements Unbinder {
  private RepayDetailsActivity target;

  private View viewTvError;

  private View viewRlRight;

  private View viewTvNet;

  private View viewLlDiscountHelp;

  private View viewLlIvaHelp;

  private View viewLlManageHelp;

  private View viewLlInterestHelp;

  public RepayDetailsActivity_ViewBinding(final RepayDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'mTvInterest'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    target.mTvPenalty = Utils.findRequiredViewAsType(source, R.id.tv_penalty, "field 'mTvPenalty'", TextView.class);
    target.mTvIva = Utils.findRequiredViewAsType(source, R.id.tv_iva, "field 'mTvIva'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvRepayDate = Utils.findRequiredViewAsType(source, R.id.tv_repay_date, "field 'mTvRepayDate'", TextView.class);
    target.mTvLoanDate = Utils.findRequiredViewAsType(source, R.id.tv_loan_date, "field 'mTvLoanDate'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mLlError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
    target.mLlNet = Utils.findRequiredViewAsType(source, R.id.ll_net, "field 'mLlNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onClick'");
    target.mRlRight = Utils.castView(view, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
    viewRlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'mRlDiscount'", RelativeLayout.class);
    target.mIvHelpDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount_help, "field 'mIvHelpDiscount'", ImageView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mIvHelpManage = Utils.findRequiredViewAsType(source, R.id.iv_manage_help, "field 'mIvHelpManage'", ImageView.class);
    target.mTvManageFee = Utils.findRequiredViewAsType(source, R.id.tv_manageFee, "field 'mTvManageFee'", TextView.class);
    target.mIvHelpService = Utils.findRequiredViewAsType(source, R.id.iv_service_help, "field 'mIvHelpService'", ImageView.class);
    target.mIvHelpInterest = Utils.findRequiredViewAsType(source, R.id.iv_interest_help, "field 'mIvHelpInterest'", ImageView.class);
    target.mIvHelpIva = Utils.findRequiredViewAsType(source, R.id.iv_iva_help, "field 'mIvHelpIva'", ImageView.class);
    target.mLlPayReal = Utils.findRequiredViewAsType(source, R.id.ll_pay_real, "field 'mLlPayReal'", LinearLayout.class);
    target.mTvRepayRealDate = Utils.findRequiredViewAsType(source, R.id.tv_repay_real_date, "field 'mTvRepayRealDate'", TextView.class);
    target.mRlServicePenalty = Utils.findRequiredViewAsType(source, R.id.rl_service_penalty, "field 'mRlServicePenalty'", RelativeLayout.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    target.llRepayDate = Utils.findRequiredViewAsType(source, R.id.ll_repay_date, "field 'llRepayDate'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.ll_manage_help, "method 'onClick'");
    viewLlManageHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interest_help, "method 'onClick'");
    viewLlInterestHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RepayDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRight = null;
    target.mTvStatus = null;
    target.mTvTotal = null;
    target.mTvAmount = null;
    target.mTvInterest = null;
    target.mTvService = null;
    target.mTvPenalty = null;
    target.mTvIva = null;
    target.mTvBank = null;
    target.mTvRepayDate = null;
    target.mTvLoanDate = null;
    target.mScrollView = null;
    target.mLlError = null;
    target.mLlNet = null;
    target.mRlRight = null;
    target.mRlDiscount = null;
    target.mIvHelpDiscount = null;
    target.mTvDiscount = null;
    target.mIvHelpManage = null;
    target.mTvManageFee = null;
    target.mIvHelpService = null;
    target.mIvHelpInterest = null;
    target.mIvHelpIva = null;
    target.mLlPayReal = null;
    target.mTvRepayRealDate = null;
    target.mRlServicePenalty = null;
    target.rlService = null;
    target.llRepayDate = null;

    viewTvError.setOnClickListener(null);
    viewTvError = null;
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;
    viewTvNet.setOnClickListener(null);
    viewTvNet = null;
    viewLlDiscountHelp.setOnClickListener(null);
    viewLlDiscountHelp = null;
    viewLlIvaHelp.setOnClickListener(null);
    viewLlIvaHelp = null;
    viewLlManageHelp.setOnClickListener(null);
    viewLlManageHelp = null;
    viewLlInterestHelp.setOnClickListener(null);
    viewLlInterestHelp = null;
  }
}
