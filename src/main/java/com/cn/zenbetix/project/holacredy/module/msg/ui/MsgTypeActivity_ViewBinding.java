/*
 * Connects MsgTypeActivity's list, network and error panel fields to the inflated layout, and
 * routes taps on tv_net and tv_error into its onClick. unbind releases these bindings exactly
 * once.
 */
package com.cn.zenbetix.project.holacredy.module.msg.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class MsgTypeActivity_ViewBinding implements Unbinder {
  private MsgTypeActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View netView;

  private View errorView;

  public MsgTypeActivity_ViewBinding(final MsgTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mLlNet = Utils.findRequiredViewAsType(source, R.id.ll_net, "field 'mLlNet'", LinearLayout.class);
    target.mLlError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_net, "method 'onClick'");
    netView = view;
    // The debouncing listener drops a click that closely follows the previous one, before onClick
    // runs its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error, "method 'onClick'");
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MsgTypeActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing fields and listeners stops the activity and views from keeping each other
    // reachable.
    target.mListView = null;
    target.mLlNet = null;
    target.mLlError = null;

    netView.setOnClickListener(null);
    netView = null;
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
