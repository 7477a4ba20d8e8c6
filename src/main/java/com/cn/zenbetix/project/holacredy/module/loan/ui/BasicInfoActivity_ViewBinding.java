/*
 * Connects a BasicInfoActivity to its layout. The constructor finds each view under source and
 * writes it into the activity's fields and four parallel lists. It also gives each clickable view
 * one debounced click listener, and every listener forwards to the activity's onClick. The binding
 * keeps its own references to the fifteen clickable views so that unbind can detach their
 * listeners. Construction must finish before any click, and unbind may run only once; after it,
 * the activity's view fields are null and the views no longer call back into the activity.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appsflyer.R;

/**
 * Owns the link between one activity and its views from construction until unbind; target also
 * serves as the flag that the binding is still live.
 */
public class BasicInfoActivity_ViewBinding implements Unbinder {
  private BasicInfoActivity target;

  /**
   * There are fifteen such fields, one per view given a click listener, and they exist so unbind
   * can detach those listeners; iv_left and tv_next reach the activity only as the View passed to
   * onClick.
   */
  private View viewIvLeft;

  private View viewTvNext;

  private View viewRlWorkStatus;

  private View viewRlIndustry;

  private View viewRlWorkAge;

  private View viewRlIncome;

  private View viewRlProvince;

  private View viewRlCity;

  private View viewRlStreet;

  private View viewRlBlock;

  private View viewRlMaritalStatus;

  private View viewRlChildNum;

  private View viewRlAdultNum;

  private View viewRlEducationalLevel;

  private View viewRlLoanPurpose;

  public BasicInfoActivity_ViewBinding(BasicInfoActivity target, View source) {
    this.target = target;

    // Reused local: each click block below reassigns it, stores it in the matching field, then
    // attaches the listener.
    View view;
    // Every required lookup throws if the id is absent from source or the view has the wrong
    // class, with the quoted text naming the field in the error. A layout missing any of these
    // views therefore fails at binding, not with a later NullPointerException.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.view1 = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_area1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_area2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_area3, "field 'view3'");
    // etArea1 to etArea3 and etPurposeOther are cast to EditText, so a layout that uses another
    // widget type under these ids throws here.
    target.etArea1 = Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.et_area1, "field 'etArea1'", EditText.class);
    target.etArea2 = Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.et_area2, "field 'etArea2'", EditText.class);
    target.etArea3 = Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.et_area3, "field 'etArea3'", EditText.class);
    target.llArea = Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.etPurposeOther = Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.et_purpose_other, "field 'etPurposeOther'", EditText.class);
    // The lookup description names the method 'onClick' rather than a field, so a missing click
    // target reports which handler lost its view.
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click,
    // before its queued re-enable step has run, so a fast double tap on a row does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor parameter, not the target field, so
        // clearing this.target in unbind does not stop it; only removing the listener does. Every
        // clickable view funnels into this same onClick, which must tell them apart by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.tv_next, "method 'onClick'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The thirteen rl_* rows bound from here on are the same view objects later placed in rlList,
    // so each carries a listener and can also be reached by index.
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_work_status, "method 'onClick'");
    viewRlWorkStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_industry, "method 'onClick'");
    viewRlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_work_age, "method 'onClick'");
    viewRlWorkAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_income, "method 'onClick'");
    viewRlIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_province, "method 'onClick'");
    viewRlProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_city, "method 'onClick'");
    viewRlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_street, "method 'onClick'");
    viewRlStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_block, "method 'onClick'");
    viewRlBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_marital_status, "method 'onClick'");
    viewRlMaritalStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_child_num, "method 'onClick'");
    viewRlChildNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_adult_num, "method 'onClick'");
    viewRlAdultNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click bindings run in a different order from the list entries below; the order here only
    // decides which views get listeners, not any index.
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_educational_level, "method 'onClick'");
    viewRlEducationalLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_loan_purpose, "method 'onClick'");
    viewRlLoanPurpose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // listFilteringNull keeps argument order and skips null entries, but the required lookups
    // throw rather than return null, so each of the four lists has thirteen entries. The lists are
    // parallel: index 0 is educational level in ivList, tvList, viewList and rlList, index 1 is
    // work status, and index 12 is loan purpose. The activity can therefore reach one field's
    // icon, text, view and row with a single index.
    target.ivList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_educational_level, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_work_status, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_industry, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_work_age, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_income, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_province, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_city, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_street, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_block, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_marital_status, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_child_num, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_adult_num, "field 'ivList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.iv_loan_purpose, "field 'ivList'", ImageView.class));
    // tvList mirrors ivList entry for entry; reordering one list without the other would pair one
    // field's text with another field's icon.
    target.tvList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_educational_level, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_work_status, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_industry, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_work_age, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_income, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_province, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_city, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_street, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_block, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_marital_status, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_child_num, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_adult_num, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.rg.holacredy.pro.R.id.tv_loan_purpose, "field 'tvList'", TextView.class));
    // The fourth entry uses the id view_work_time while the other three lists use work_age at that
    // index; it still lines up with the work age row by position.
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_educational_level, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_work_status, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_industry, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_work_time, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_income, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_province, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_city, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_street, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_block, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_marital_status, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_child_num, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_adult_num, "field 'viewList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.view_loan_purpose, "field 'viewList'"));
    // rlList holds the same row views that received click listeners above, so a clicked View can
    // be matched against this list to find its index.
    target.rlList = Utils.listFilteringNull(
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_educational_level, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_work_status, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_industry, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_work_age, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_income, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_province, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_city, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_street, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_block, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_marital_status, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_child_num, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_adult_num, "field 'rlList'"), 
        Utils.findRequiredView(source, com.rg.holacredy.pro.R.id.rl_loan_purpose, "field 'rlList'"));
  }

  @Override
  public void unbind() {
    BasicInfoActivity target = this.target;
    // Clearing this.target before anything else makes a second call throw here, instead of failing
    // on the already-null view* fields below with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so code in the activity
    // that touches them after unbind gets a NullPointerException.
    target.scrollView = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.etArea1 = null;
    target.etArea2 = null;
    target.etArea3 = null;
    target.llArea = null;
    target.llIndustry = null;
    target.llCity = null;
    target.etPurposeOther = null;
    // The lists are released as whole references; the views inside them are left untouched.
    target.ivList = null;
    target.tvList = null;
    target.viewList = null;
    target.rlList = null;

    // Removing each listener breaks the path from the views back to the activity, because each
    // listener holds the activity captured at construction; the binding's own view reference is
    // then dropped too.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewRlWorkStatus.setOnClickListener(null);
    viewRlWorkStatus = null;
    viewRlIndustry.setOnClickListener(null);
    viewRlIndustry = null;
    viewRlWorkAge.setOnClickListener(null);
    viewRlWorkAge = null;
    viewRlIncome.setOnClickListener(null);
    viewRlIncome = null;
    viewRlProvince.setOnClickListener(null);
    viewRlProvince = null;
    viewRlCity.setOnClickListener(null);
    viewRlCity = null;
    viewRlStreet.setOnClickListener(null);
    viewRlStreet = null;
    viewRlBlock.setOnClickListener(null);
    viewRlBlock = null;
    viewRlMaritalStatus.setOnClickListener(null);
    viewRlMaritalStatus = null;
    viewRlChildNum.setOnClickListener(null);
    viewRlChildNum = null;
    viewRlAdultNum.setOnClickListener(null);
    viewRlAdultNum = null;
    viewRlEducationalLevel.setOnClickListener(null);
    viewRlEducationalLevel = null;
    viewRlLoanPurpose.setOnClickListener(null);
    viewRlLoanPurpose = null;
  }
}
