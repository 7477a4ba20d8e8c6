/*
 * Connects MineFragment to the views under a given root view, and undoes the connection in unbind.
 * The constructor looks up each view by id, assigns the fragment's fields, and gives each of the
 * ten clickable views a listener that forwards to MineFragment.onClick, where a switch on the view
 * id picks the action. unbind clears the fields and listeners, and may run only once.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.zenbetix.project.holacredy.widget.MyHeaderView;
import com.rg.holacredy.pro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private MineFragment target;

  /**
   * These view references exist only so unbind can detach the click listeners. rl_mobile is both a
   * field on the fragment and a click source.
   */
  private View rlMobileView;

  private View llCouponView;

  private View llPointView;

  private View rlUserView;

  private View rlBankView;

  private View rlPwdView;

  private View rlHelpView;

  private View rlContractView;

  private View rlVersionView;

  private View rlGoodsOrderView;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type. The quoted text names the field in that error.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tv_point_num, "field 'tvPointNum'", TextView.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headerView'", MyHeaderView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // rl_mobile is looked up once and cast for the field. The same view also gets the click
    // listener, so it is stored in both places.
    view = Utils.findRequiredView(source, R.id.rl_mobile, "field 'rlMobile' and method 'onClick'");
    target.rlMobile = Utils.castView(view, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    rlMobileView = view;
    // ButterKnife's debouncing listener hands the clicked view to target.onClick, which switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining ids have no field; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point, "method 'onClick'");
    llPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onClick'");
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onClick'");
    rlBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pwd, "method 'onClick'");
    rlPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'onClick'");
    rlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contract, "method 'onClick'");
    rlContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onClick'");
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_order, "method 'onClick'");
    rlGoodsOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws. target is set to null before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, mRefreshLayout is null, which the null checks in showUserInfo and
    // showUserInfoError guard against.
    target.tvUserName = null;
    target.ivHead = null;
    target.tvCouponNum = null;
    target.tvPointNum = null;
    target.ivCoupon = null;
    target.ivPoint = null;
    target.headerView = null;
    target.mRefreshLayout = null;
    target.rlMobile = null;

    // Detaches each listener so the views no longer call into the fragment, then drops the
    // reference.
    rlMobileView.setOnClickListener(null);
    rlMobileView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llPointView.setOnClickListener(null);
    llPointView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
    rlPwdView.setOnClickListener(null);
    rlPwdView = null;
    rlHelpView.setOnClickListener(null);
    rlHelpView = null;
    rlContractView.setOnClickListener(null);
    rlContractView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    rlGoodsOrderView.setOnClickListener(null);
    rlGoodsOrderView = null;
  }
}
