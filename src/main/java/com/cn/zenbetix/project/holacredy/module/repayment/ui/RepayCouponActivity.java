/*
 * Lets the user apply either one coupon or their reward points to a repayment, then returns the
 * choice to the calling screen. The coupon list, point balance and points already in use arrive as
 * intent extras, and initViews builds the points row and the coupon list from them. A coupon tap
 * clears the points choice, and checking points clears every coupon, so at most one of them is
 * applied. The next button returns couponId, usePoints and couponValue as the activity result.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.adapter.CouponDialogAdapter;
import com.cn.project.tx_frame.widget.MyListView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import app.repayment.MyLoanPresenter;

import util.AppLogger;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RepayCouponActivity extends BaseBarActivity
    implements CouponDialogAdapter.OnCouponClickListener {
  @BindView(R.id.rl_layout)
  RelativeLayout rlLayout;

  @BindView(R.id.rl_empty)
  RelativeLayout rlEmpty;

  @BindView(R.id.tv_next)
  TextView tvNext;

  @BindView(R.id.scrollview)
  ScrollView scrollview;

  @BindView(R.id.ll_points)
  LinearLayout llPoints;

  @BindView(R.id.tv_points)
  TextView tvPoints;

  @BindView(R.id.iv_point_check)
  ImageView ivPointsCheck;

  @BindView(R.id.listview)
  MyListView listView;

  private CouponDialogAdapter adapter;

  private boolean pointsChecked = true;

  private List<CouponEntity.CouponsBean> coupons = new ArrayList<>();

  /**
   * Points to apply. togglePointsCheck sets it to 0 or to the capped points total, and any coupon
   * tap resets it to 0.
   */
  private int usePoints;

  private int points;

  /**
   * Id and value of the selected coupon, both empty when none is chosen; they are returned as they
   * stand in the result.
   */
  private String couponId = "";

  private String couponValue = "";

  @Override
  protected MyLoanPresenter createPresenter() {
    return new MyLoanPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_repay_coupon;
  }

  @Override
  protected void initViews() {
    setTitle(R.string.MyLoanActivity_title);
    coupons = (List<CouponEntity.CouponsBean>) getIntent().getSerializableExtra("couponList");
    points = getIntent().getIntExtra("points", 0);
    usePoints = getIntent().getIntExtra("usePoints", 0);
    AppLogger.log("couponList--size---" + "22222---" + coupons.size());
    // The check state starts off whatever the extras say; a positive usePoints then turns it on
    // through togglePointsCheck below.
    pointsChecked = false;
    ivPointsCheck.setImageResource(R.mipmap.ic_uncheck);
    // With neither coupons nor points, the empty panel replaces the content. Otherwise the next
    // button starts disabled until a choice is made.
    if (coupons.size() > 0 || points > 0) {
      updateNextButton(false);
      if (points > 0) {
        //最高用100000
        if (points > 100000) {
          // Example: a balance of 250000 is shown and applied as 100000.
          points = 100000;
        }
        tvPoints.setText(buildPointsSpan(StringUtils.formatAmount(points)));
        // The adapter is still null here, so the toggle only unchecks the coupon items and leaves
        // the next button enabled. The adapter built below then shows them all unchecked.
        if (usePoints > 0) {
          //默认点击不使用积分，此时使用积分已使用了一部分
          togglePointsCheck();
        }
        llPoints.setVisibility(View.VISIBLE);
      }
      if (coupons.size() > 0) {
        listView = findViewById(R.id.listview);
        adapter = new CouponDialogAdapter(this);
        adapter.OnLayoutClickListener(this);
        listView.setAdapter(adapter);
        adapter.setList(coupons);
        listView.setVisibility(View.VISIBLE);
      }
      scrollview.scrollTo(0, 0);
      rlLayout.setVisibility(View.VISIBLE);
    } else {
      rlLayout.setVisibility(View.GONE);
      rlEmpty.setVisibility(View.VISIBLE);
    }
  }

  /**
   * A tap on the coupon already selected deselects it and disables the next button. A tap on any
   * other coupon selects it, unchecks all the others and enables the button. Either way the points
   * choice is cleared first.
   */
  @Override
  public void onCouponCheck(int position, boolean isCheck) {
    usePoints = 0;
    pointsChecked = false;
    ivPointsCheck.setImageResource(R.mipmap.ic_uncheck);
    for (int i = 0; i < coupons.size(); i++) {
      if (i == position) {
        if (coupons.get(i).isCheck()) {
          couponId = "";
          couponValue = "";
          coupons.get(i).setCheck(false);
          updateNextButton(false);
        } else {
          couponId = coupons.get(position).getUserCouponId();
          couponValue = coupons.get(position).getCouponValue() + "";
          updateNextButton(true);
          coupons.get(i).setCheck(true);
        }
      } else {
        coupons.get(i).setCheck(false);
      }
    }
    adapter.setList(coupons);
  }

  /**
   * Expands or collapses one coupon's description. Only the expanding tap is logged to Firebase as
   * a click event.
   */
  @Override
  public void onDescClick(int position) {
    if (coupons.get(position).isShowDesc()) {
      coupons.get(position).setShowDesc(false);
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("click_name", "repay_coupon_desc");
      FirebaseAnalytics.getInstance(this).logEvent("click", bundle);
      coupons.get(position).setShowDesc(true);
    }
    adapter.setList(coupons);
  }

  /**
   * The enabled flag and the background change together, so a disabled button also shows the
   * disabled background.
   */
  public void updateNextButton(boolean enable) {
    if (enable) {
      tvNext.setBackgroundResource(R.drawable.solid_colorprimary_corners_with_5dp_selector);
    } else {
      tvNext.setBackgroundResource(R.drawable.solid_d9d9d9_corners_with_5dp);
    }
    tvNext.setEnabled(enable);
  }

  /**
   * Unchecking sets usePoints to 0 and disables the next button. Checking applies the full capped
   * points total, drops any selected coupon and enables the button.
   */
  private void togglePointsCheck() {
    if (pointsChecked) {
      pointsChecked = false;
      ivPointsCheck.setImageResource(R.mipmap.ic_uncheck);
      usePoints = 0;
      updateNextButton(false);
    } else {
      pointsChecked = true;
      ivPointsCheck.setImageResource(R.mipmap.ic_check);
      usePoints = points;
      couponId = "";
      couponValue = "";
      if (coupons != null && coupons.size() > 0) {
        for (int i = 0; i < coupons.size(); i++) {
          coupons.get(i).setCheck(false);
        }
        if (adapter != null) {
          adapter.setList(coupons);
        }
      }
      updateNextButton(true);
    }
  }

  @OnClick({R.id.tv_next, R.id.ll_points})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_next:
        Intent intent = new Intent();
        intent.setClass(RepayCouponActivity.this, RepayActivity.class);
        intent.putExtra("couponId", couponId);
        intent.putExtra("usePoints", usePoints);
        intent.putExtra("couponValue", couponValue);
        // Result code 123 carries couponId, usePoints and couponValue back to the screen that
        // started this one, which then closes.
        setResult(123, intent);
        goBack();
        break;
      case R.id.ll_points:
        togglePointsCheck();
        break;
      default:
        break;
    }
  }

  /**
   * Puts a dollar sign in front of the amount, drawn at 20dp, and draws the rest at 36dp. For a
   * value of length 5 the string has length 6, so the large span covers indices 1 to 6.
   */
  private SpannableString buildPointsSpan(String value) {
    String newValue = "$" + value ;
    SpannableString ss = new SpannableString(newValue);
    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(20, true);
    ss.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    absoluteSizeSpan = new AbsoluteSizeSpan(36, true);
    ss.setSpan(absoluteSizeSpan, 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return ss;
  }

}
