/*
 * Routes taps on the tv_next view to HelpLoanActivity.onClick through a debouncing click listener.
 * unbind detaches that listener and can run only once; a second call throws because the target has
 * been cleared.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class HelpLoanActivity_ViewBinding implements Unbinder {
  private HelpLoanActivity target;

  private View nextView;

  public HelpLoanActivity_ViewBinding(final HelpLoanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
