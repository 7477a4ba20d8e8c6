/*
 * Connects AddressManagementActivity's three view fields to views found under a root view and
 * clears them on unbind. Each lookup throws if the id is missing or the view has a different type,
 * and unbind throws IllegalStateException on a second call.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class AddressManagementActivity_ViewBinding implements Unbinder {
  private AddressManagementActivity target;

  public AddressManagementActivity_ViewBinding(AddressManagementActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llNotAddress = Utils.findRequiredViewAsType(source, R.id.ll_not_address, "field 'llNotAddress'", LinearLayout.class);
    // This tv_add_address is looked up under the given root; the footer's view with the same id
    // gets its listener in initViews.
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind reaches the throw above.
    this.target = null;

    target.recyclerView = null;
    target.llNotAddress = null;
    target.tvAddAddress = null;
  }
}
