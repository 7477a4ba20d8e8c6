/*
 * Connects the tv_next view of a HelpRepayActivity layout to the activity's onClick through
 * ButterKnife. The constructor finds the view and attaches a debounced listener, and unbind
 * removes that listener exactly once.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class HelpRepayActivity_ViewBinding implements Unbinder {
  private HelpRepayActivity target;

  private View viewTvNext;

  public HelpRepayActivity_ViewBinding(final HelpRepayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
