/*
 * Connects RepayActivity's views to an inflated layout and detaches them again. The constructor
 * looks up each required view by id, assigns it to the matching activity field, and forwards
 * clicks on the coupon row to onClick. unbind clears the same fields and removes that listener; it
 * may run only once, and a second call throws IllegalStateException.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.project.tx_frame.widget.MyListView;
import com.rg.holacredy.pro.R;

public class RepayActivity_ViewBinding implements Unbinder {
  private RepayActivity target;

  /**
   * Kept separately from target.rlCoupon so that unbind can still remove the listener after the
   * field is nulled.
   */
  private View viewRlCoupon;

  public RepayActivity_ViewBinding(final RepayActivity target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // The description string names both the field and the click method, so a missing view reports
    // both in its error.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    viewRlCoupon = view;
    // Butterknife's DebouncingOnClickListener drops repeated clicks in quick succession; onClick
    // also applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCouponMore = Utils.findRequiredViewAsType(source, R.id.iv_coupon_more, "field 'ivCouponMore'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvRepayDate = Utils.findRequiredViewAsType(source, R.id.tv_repaydate, "field 'tvRepayDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RepayActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.listView = null;
    target.ivRight = null;
    target.tvDiscount = null;
    target.rlCoupon = null;
    target.ivCouponMore = null;
    target.scrollView = null;
    target.tvRepayDate = null;

    viewRlCoupon.setOnClickListener(null);
    viewRlCoupon = null;
  }
}
