/*
 * Connects AddAddressActivity's view fields to views found under a given root and releases them
 * again. The constructor looks up each id with ButterKnife's findRequiredViewAsType, which throws
 * if a view is missing or has a different type, so the layout must contain all ten ids. unbind
 * clears the target and every field, and a second call throws IllegalStateException.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private AddAddressActivity target;

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    target.etOneName = Utils.findRequiredViewAsType(source, R.id.et_one_name, "field 'etOneName'", EditText.class);
    // et_city is bound as a plain TextView, unlike the EditText inputs.
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", TextView.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
    target.etUserHouse = Utils.findRequiredViewAsType(source, R.id.et_user_house, "field 'etUserHouse'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.etUserCard = Utils.findRequiredViewAsType(source, R.id.et_user_card, "field 'etUserCard'", EditText.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvBarRight = Utils.findRequiredViewAsType(source, R.id.tv_bar_right, "field 'tvBarRight'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binder no longer holds the activity.
    this.target = null;

    target.etOneName = null;
    target.etCity = null;
    target.etStreet = null;
    target.etUserHouse = null;
    target.etUserPhone = null;
    target.etUserCard = null;
    target.tvTag = null;
    target.tvNext = null;
    target.recyclerView = null;
    target.tvBarRight = null;
  }
}
