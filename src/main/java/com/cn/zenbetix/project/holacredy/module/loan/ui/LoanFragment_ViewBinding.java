/*
 * Binds a LoanFragment's views to its fields from an inflated root view and sends taps on nine of
 * those views to the fragment's single onClick method. unbind undoes all of it. The constructor
 * looks up each id under source, casts it and stores it on the target. Views that carry a click
 * handler are also kept in private fields so that unbind can detach their listeners. The target
 * field doubles as the "still bound" flag, so unbind may run only once per binding.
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

import com.cn.zenbetix.project.holacredy.widget.MyHeaderView;
import com.rg.holacredy.pro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class LoanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private LoanFragment target;

  /**
   * The nine View fields from here down are kept only so unbind can remove their click listeners.
   * Five of them have no matching fragment field, so these fields are their only references here.
   */
  private View tvApply1;

  private View ivActivity1;

  private View ivActivity2;

  private View tvHomeTaskView;

  private View tvQuotaCenter;

  private View tvRepayment;

  private View tvHomeCalculator;

  private View tvHomeExchange;

  private View rlPopularActivities;

  /**
   * Every id looked up below must exist under source. ButterKnife's findRequired and cast helpers
   * throw IllegalStateException when an id is missing or has the wrong type, and the quoted
   * description string is used in that message.
   */
  public LoanFragment_ViewBinding(final LoanFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a click listener, or a listener
    // only.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headerView'", MyHeaderView.class);
    target.tv_cardno_1 = Utils.findRequiredViewAsType(source, R.id.tv_cardno_1, "field 'tv_cardno_1'", TextView.class);
    target.tv_tips_1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tv_tips_1'", TextView.class);
    target.ll_amount_1 = Utils.findRequiredViewAsType(source, R.id.ll_amount_1, "field 'll_amount_1'", LinearLayout.class);
    target.tv_amount_1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_1, "field 'tv_amount_1'", TextView.class);
    target.rl_apply_1 = Utils.findRequiredViewAsType(source, R.id.rl_apply_1, "field 'rl_apply_1'", RelativeLayout.class);
    // The view is looked up as a plain View first so that the same object can be cast for the
    // field, stored for unbind and given a listener. That is why the description names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_apply_1, "field 'tv_apply_1' and method 'onClick'");
    target.tv_apply_1 = Utils.castView(view, R.id.tv_apply_1, "field 'tv_apply_1'", TextView.class);
    tvApply1 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the first
    // has been handled, and calls doClick instead of onClick. All nine listeners forward to the
    // same target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target, so it keeps
        // calling this fragment until unbind removes it.
        target.onClick(p0);
      }
    });
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.ll_repayment = Utils.findRequiredViewAsType(source, R.id.ll_repayment, "field 'll_repayment'", LinearLayout.class);
    target.tv_repayment_time = Utils.findRequiredViewAsType(source, R.id.tv_repayment_time, "field 'tv_repayment_time'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_restTotalRepayAmount = Utils.findRequiredViewAsType(source, R.id.tv_restTotalRepayAmount, "field 'tv_restTotalRepayAmount'", TextView.class);
    target.ll_loan_news = Utils.findRequiredViewAsType(source, R.id.ll_loan_news, "field 'll_loan_news'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity1, "field 'iv_activity1' and method 'onClick'");
    target.iv_activity1 = Utils.castView(view, R.id.iv_activity1, "field 'iv_activity1'", ImageView.class);
    ivActivity1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity2, "field 'iv_activity2' and method 'onClick'");
    target.iv_activity2 = Utils.castView(view, R.id.iv_activity2, "field 'iv_activity2'", ImageView.class);
    ivActivity2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_task, "field 'tvHomeTask' and method 'onClick'");
    target.tvHomeTask = Utils.castView(view, R.id.tv_home_task, "field 'tvHomeTask'", TextView.class);
    tvHomeTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // This view is not stored on the fragment: only its click is bound, so the description
    // mentions the method alone.
    view = Utils.findRequiredView(source, R.id.tv_quota_center, "method 'onClick'");
    tvQuotaCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repayment, "method 'onClick'");
    tvRepayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_calculator, "method 'onClick'");
    tvHomeCalculator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id spelling tv_home_exange must match the layout exactly, or the required lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_home_exange, "method 'onClick'");
    tvHomeExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_popular_activities, "method 'onClick'");
    rlPopularActivities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // unbind call therefore hits the null check and throws instead of clearing twice.
    LoanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that reads any of these fields gets null.
    target.mRefreshLayout = null;
    target.headerView = null;
    target.tv_cardno_1 = null;
    target.tv_tips_1 = null;
    target.ll_amount_1 = null;
    target.tv_amount_1 = null;
    target.rl_apply_1 = null;
    target.tv_apply_1 = null;
    target.tv_total = null;
    target.ll_repayment = null;
    target.tv_repayment_time = null;
    target.tv_days = null;
    target.tv_restTotalRepayAmount = null;
    target.ll_loan_news = null;
    target.iv_activity1 = null;
    target.iv_activity2 = null;
    target.tvHomeTask = null;
    target.mBanner = null;
    target.rlAd = null;
    target.tvEnter = null;
    target.tvDiscount = null;

    // Listeners are removed because each one captures the fragment. A view that stayed reachable
    // would otherwise keep the fragment alive and could still call onClick after unbinding.
    tvApply1.setOnClickListener(null);
    tvApply1 = null;
    ivActivity1.setOnClickListener(null);
    ivActivity1 = null;
    ivActivity2.setOnClickListener(null);
    ivActivity2 = null;
    tvHomeTaskView.setOnClickListener(null);
    tvHomeTaskView = null;
    tvQuotaCenter.setOnClickListener(null);
    tvQuotaCenter = null;
    tvRepayment.setOnClickListener(null);
    tvRepayment = null;
    tvHomeCalculator.setOnClickListener(null);
    tvHomeCalculator = null;
    tvHomeExchange.setOnClickListener(null);
    tvHomeExchange = null;
    rlPopularActivities.setOnClickListener(null);
    rlPopularActivities = null;
  }
}
