/*
 * Connects PwdInputOldLoginPwdActivity to its layout. The next view is stored in mTvNext, and the
 * forget view is not stored. Both get debounced click listeners that forward to the same onClick,
 * which tells them apart by id. unbind clears the three fields and both listeners, and throws on a
 * repeated call.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class PwdInputOldLoginPwdActivity_ViewBinding implements Unbinder {
  private PwdInputOldLoginPwdActivity target;

  private View viewTvNext;

  /**
   * The forget view is held only here, since the activity has no field for it, and unbind needs it
   * to detach the listener.
   */
  private View viewTvForget;

  public PwdInputOldLoginPwdActivity_ViewBinding(final PwdInputOldLoginPwdActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both mTvNext and the next button's listener; castView fails if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    // The description names only the method, since this view binds no field.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PwdInputOldLoginPwdActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNext = null;
    target.mIvDel = null;
    target.mEtPwd = null;

    // Detaching both listeners drops their captured references to the activity.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
  }
}
