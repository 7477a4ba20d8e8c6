/*
 * Binds PopularActivitiesActivity's RecyclerView field from a root view. unbind clears that field
 * and throws if it has already run.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class PopularActivitiesActivity_ViewBinding implements Unbinder {
  private PopularActivitiesActivity target;

  public PopularActivitiesActivity_ViewBinding(PopularActivitiesActivity target, View source) {
    this.target = target;

    // Throws if R.id.recyclerview is absent from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopularActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
