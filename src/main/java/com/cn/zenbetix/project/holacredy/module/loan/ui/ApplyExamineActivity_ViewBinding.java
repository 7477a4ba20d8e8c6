/*
 * Looks up the four views of ApplyExamineActivity's layout and stores them in its fields, then
 * clears those fields on unbind. Each lookup is required and throws IllegalStateException if the
 * id is missing or has the wrong type.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.project.tx_frame.widget.MyGridView;
import com.rg.holacredy.pro.R;

public class ApplyExamineActivity_ViewBinding implements Unbinder {
  private ApplyExamineActivity target;

  public ApplyExamineActivity_ViewBinding(ApplyExamineActivity target, View source) {
    this.target = target;

    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", MyGridView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call; otherwise nulls the four view fields.
   */
  @Override
  public void unbind() {
    ApplyExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoad = null;
    target.tvSecond = null;
    target.gridView = null;
    target.llAd = null;
  }
}
