/*
 * Binds MoreActivity's four view fields and routes clicks on tv_version2 and rl_comment to its
 * onClick through debouncing listeners. unbind clears the fields and listeners, and throws if
 * called twice.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  private View tvVersion2View;

  private View rlCommentView;

  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // tv_version2 is both a field and a click source, so it is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_version2, "field 'tvVersion2' and method 'onClick'");
    target.tvVersion2 = Utils.castView(view, R.id.tv_version2, "field 'tvVersion2'", TextView.class);
    tvVersion2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // rl_comment has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onClick'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // target being null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvVersion2 = null;
    target.ivMore = null;
    target.ivLogo = null;

    tvVersion2View.setOnClickListener(null);
    tvVersion2View = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
  }
}
