/*
 * Binds GoodsRepayByPSEActivity's webView, progressBar and tv fields to their layout ids, and
 * routes iv_left clicks to its onClick. unbind nulls the fields and detaches the click listener.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class GoodsRepayByPSEActivity_ViewBinding implements Unbinder {
  private GoodsRepayByPSEActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View leftButton;

  public GoodsRepayByPSEActivity_ViewBinding(final GoodsRepayByPSEActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    leftButton = view;
    // DebouncingOnClickListener drops extra clicks in quick succession, on top of the activity's
    // own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsRepayByPSEActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.tv = null;

    leftButton.setOnClickListener(null);
    leftButton = null;
  }
}
