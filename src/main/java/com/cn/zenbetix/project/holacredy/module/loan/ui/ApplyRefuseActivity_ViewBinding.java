/*
 * Finds the grid and the ad container under the source view and stores them on the
 * ApplyRefuseActivity; unbind clears both, and only once.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class ApplyRefuseActivity_ViewBinding implements Unbinder {
  private ApplyRefuseActivity target;

  public ApplyRefuseActivity_ViewBinding(ApplyRefuseActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the error text names the field.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyRefuseActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.llAd = null;
  }
}
