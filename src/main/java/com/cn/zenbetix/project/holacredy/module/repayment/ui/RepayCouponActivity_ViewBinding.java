/*
 * Connects RepayCouponActivity's fields to views in its layout and sends taps on the next button
 * and on the points row to the activity's single onClick, which tells them apart by view id. It
 * keeps those two clickable views so unbind can detach their listeners after it nulls every bound
 * field.
 */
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

import com.cn.project.tx_frame.widget.MyListView;
import com.rg.holacredy.pro.R;

public class RepayCouponActivity_ViewBinding implements Unbinder {
  private RepayCouponActivity target;

  private View viewTvNext;

  private View viewLlPoints;

  /**
   * A view that is both a field and a click source is looked up once and then cast, so the field
   * and the listener share the same instance. Any missing or mistyped id throws here.
   */
  public RepayCouponActivity_ViewBinding(final RepayCouponActivity target, View source) {
    this.target = target;

    View view;
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    // The debounced listener ignores taps that arrive before the reset posted after the previous
    // tap, and this holds across every debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_points, "field 'llPoints' and method 'onClick'");
    target.llPoints = Utils.castView(view, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    viewLlPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.ivPointsCheck = Utils.findRequiredViewAsType(source, R.id.iv_point_check, "field 'ivPointsCheck'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyListView.class);
  }

  @Override
  public void unbind() {
    RepayCouponActivity target = this.target;
    // A second unbind throws, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.rlEmpty = null;
    target.tvNext = null;
    target.scrollview = null;
    target.llPoints = null;
    target.tvPoints = null;
    target.ivPointsCheck = null;
    target.listView = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewLlPoints.setOnClickListener(null);
    viewLlPoints = null;
  }
}
