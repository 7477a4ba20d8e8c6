/*
 * Connects PwdInputNewLoginPwdActivity to its layout. The next view is stored in mTvNext and gets
 * a click listener that forwards to onClick. The delete icon and the password field are only
 * stored. unbind clears all three fields and the listener, and throws if called a second time.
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

public class PwdInputNewLoginPwdActivity_ViewBinding implements Unbinder {
  private PwdInputNewLoginPwdActivity target;

  private View viewTvNext;

  public PwdInputNewLoginPwdActivity_ViewBinding(final PwdInputNewLoginPwdActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the listener; castView fails with the given description
    // if the view is not a TextView.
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
  }

  @Override
  public void unbind() {
    PwdInputNewLoginPwdActivity target = this.target;
    // A repeated unbind throws here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNext = null;
    target.mIvDel = null;
    target.mEtPwd = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
