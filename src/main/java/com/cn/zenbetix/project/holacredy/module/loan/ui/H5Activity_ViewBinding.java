/*
 * Connects H5Activity's layout to its fields: it looks up the WebView and progress bar, and routes
 * taps on the left icon to onClick through a debouncing click listener. unbind releases the fields
 * and the listener and may run only once.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View leftView;

  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the view is missing from the layout or has the wrong type, so the
    // layout must contain both ids.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
