/*
 * Binds PhotoSelfieActivity's picture and next-button fields from a root view. It also routes
 * clicks on tv_next and tv_reset through debouncing listeners to the target's onClick. unbind
 * nulls the fields, detaches both listeners, and throws if it is called a second time.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class PhotoSelfieActivity_ViewBinding implements Unbinder {
  private PhotoSelfieActivity target;

  private View tvNextView;

  private View tvResetView;

  public PhotoSelfieActivity_ViewBinding(final PhotoSelfieActivity target, View source) {
    this.target = target;

    View view;
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    // tv_next is looked up once, then both cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_reset has no field on the target and is bound only for onClick.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoSelfieActivity target = this.target;
    // this.target becomes null after the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
