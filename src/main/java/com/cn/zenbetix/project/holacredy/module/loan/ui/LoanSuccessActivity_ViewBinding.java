/*
 * Binds a LoanSuccessActivity's views and click handlers from a root view, and undoes that binding
 * on unbind. The constructor looks up each required view by id and stores it in a field of the
 * target. The rl_join and iv_left views both send clicks through a debouncing listener to the same
 * target.onClick. The listener views are also kept here so that unbind can detach them, and unbind
 * may run only once.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class LoanSuccessActivity_ViewBinding implements Unbinder {
  private LoanSuccessActivity target;

  private View rlJoinView;

  private View ivLeftView;

  public LoanSuccessActivity_ViewBinding(final LoanSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.rl_join, "field 'mRlJoin' and method 'onClick'");
    target.mRlJoin = Utils.castView(view, R.id.rl_join, "field 'mRlJoin'", RelativeLayout.class);
    // The view is kept here as well as in the target so unbind can still remove its listener after
    // the target fields are nulled.
    rlJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivExamine = Utils.findRequiredViewAsType(source, R.id.iv_examine, "field 'ivExamine'", ImageView.class);
    target.llWhatsApp = Utils.findRequiredViewAsType(source, R.id.ll_whatsapp, "field 'llWhatsApp'", LinearLayout.class);
    target.gvWhatsApp = Utils.findRequiredViewAsType(source, R.id.whatsapp_gridview, "field 'gvWhatsApp'", GridView.class);
    // iv_left is bound only for its click and gets no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoanSuccessActivity target = this.target;
    // A second unbind throws, because the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlJoin = null;
    target.ivExamine = null;
    target.llWhatsApp = null;
    target.gvWhatsApp = null;

    rlJoinView.setOnClickListener(null);
    rlJoinView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
