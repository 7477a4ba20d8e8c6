/*
 * Binds RepayByPSEActivity's web view, progress bar and text view from its layout and sends taps
 * on the left icon to the activity's onClick. unbind clears those fields and the icon's click
 * listener so the view tree no longer points at the activity.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class RepayByPSEActivity_ViewBinding implements Unbinder {
  private RepayByPSEActivity target;

  private View viewIvLeft;

  /**
   * Each lookup throws if its id is missing or has another view type, so the layout must contain
   * all four views.
   */
  public RepayByPSEActivity_ViewBinding(final RepayByPSEActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepayByPSEActivity target = this.target;
    // Because target is cleared first, a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.tv = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
