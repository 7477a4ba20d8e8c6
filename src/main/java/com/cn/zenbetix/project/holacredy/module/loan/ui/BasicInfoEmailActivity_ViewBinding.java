package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

/**
 * Binds BasicInfoEmailActivity's fields and routes its clickable views to target.onClick.
 */
public class BasicInfoEmailActivity_ViewBinding implements Unbinder {
  private static final int[] CLICK_IDS = {R.id.iv_left, R.id.rl_educational_level, R.id.rl_work_status, R.id.rl_industry, R.id.rl_work_age, R.id.rl_income, R.id.rl_province, R.id.rl_city, R.id.rl_street, R.id.rl_block, R.id.rl_marital_status, R.id.rl_child_num, R.id.rl_adult_num, R.id.rl_loan_purpose, R.id.tv_send, R.id.tv_next};

  private BasicInfoEmailActivity target;

  private View[] clickViews = new View[CLICK_IDS.length];

  public BasicInfoEmailActivity_ViewBinding(final BasicInfoEmailActivity target, View source) {
    this.target = target;

    target.ivDelEmail = Utils.findRequiredViewAsType(source, R.id.iv_del_email, "field 'ivDelEmail'", ImageView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_area1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_area2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_area3, "field 'view3'");
    target.etArea1 = Utils.findRequiredViewAsType(source, R.id.et_area1, "field 'etArea1'", EditText.class);
    target.etArea2 = Utils.findRequiredViewAsType(source, R.id.et_area2, "field 'etArea2'", EditText.class);
    target.etArea3 = Utils.findRequiredViewAsType(source, R.id.et_area3, "field 'etArea3'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.etPurposeOther = Utils.findRequiredViewAsType(source, R.id.et_purpose_other, "field 'etPurposeOther'", EditText.class);
    target.ivList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_educational_level, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_work_status, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_industry, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_work_age, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_income, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_province, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_street, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_block, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_marital_status, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_child_num, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_adult_num, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_loan_purpose, "field 'ivList'", ImageView.class));
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view_educational_level, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_work_status, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_industry, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_work_time, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_income, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_province, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_city, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_street, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_block, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_marital_status, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_child_num, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_adult_num, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view_loan_purpose, "field 'viewList'"));
    target.tvList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_educational_level, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_work_age, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_child_num, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_adult_num, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_loan_purpose, "field 'tvList'", TextView.class));
    target.rlList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.rl_educational_level, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_work_status, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_industry, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_work_age, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_income, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_province, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_city, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_street, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_block, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_marital_status, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_child_num, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_adult_num, "field 'rlList'"), 
        Utils.findRequiredView(source, R.id.rl_loan_purpose, "field 'rlList'"));
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BasicInfoEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelEmail = null;
    target.llCity = null;
    target.llArea = null;
    target.llIndustry = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.etArea1 = null;
    target.etArea2 = null;
    target.etArea3 = null;
    target.etCode = null;
    target.mEtEmail = null;
    target.scrollView = null;
    target.tvSend = null;
    target.rlCode = null;
    target.etPurposeOther = null;
    target.ivList = null;
    target.viewList = null;
    target.tvList = null;
    target.rlList = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
