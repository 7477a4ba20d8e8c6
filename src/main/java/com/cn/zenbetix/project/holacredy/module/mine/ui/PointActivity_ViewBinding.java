/*
 * Connects PointActivity to its layout. The constructor looks up seven views by resource id and
 * stores them in the activity's fields. It then attaches click listeners to the error view and the
 * network view, and both forward to the activity's onClick. unbind undoes this by clearing the
 * fields and listeners, and it may run only once per instance.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class PointActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; unbind sets it to null, which marks the
   * bindings as released.
   */
  private PointActivity target;

  /**
   * The two clickable views are kept here, not on the activity, so unbind can remove their
   * listeners.
   */
  private View viewTvError;

  private View viewTvNet;

  public PointActivity_ViewBinding(final PointActivity target, View source) {
    this.target = target;

    View view;
    target.mLlNet = Utils.findRequiredViewAsType(source, R.id.ll_net, "field 'mLlNet'", LinearLayout.class);
    target.mLlError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.tvPointTotal = Utils.findRequiredViewAsType(source, R.id.tv_point_total, "field 'tvPointTotal'", TextView.class);
    target.llListview = Utils.findRequiredViewAsType(source, R.id.ll_listview, "field 'llListview'", LinearLayout.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // failing binding in that error.
    view = Utils.findRequiredView(source, R.id.tv_error, "method 'onClick'");
    viewTvError = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then calls doClick.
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
  }

  @Override
  public void unbind() {
    PointActivity target = this.target;
    // A second unbind finds target null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNet = null;
    target.mLlError = null;
    target.listView = null;
    target.scrollView = null;
    target.tvPointTotal = null;
    target.llListview = null;
    target.mRlEmpty = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    viewTvError.setOnClickListener(null);
    viewTvError = null;
    viewTvNet.setOnClickListener(null);
    viewTvNet = null;
  }
}
