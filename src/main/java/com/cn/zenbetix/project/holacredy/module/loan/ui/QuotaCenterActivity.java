/*
 * Shows the user's credit quota screen. initViews picks the layout from a quotaStatus extra, then
 * asks ContactsPresenter2 for contacts info and authorization steps. The contacts callback fills
 * up to two contact rows, each with a verify button or a check icon. The auth-steps callback
 * toggles the "other" section and the Lineru row's icon. Tapping a verify button opens a
 * ContactsVerifyDialog, and its listener asks the presenter to verify that contact.
 * showContactsVerify then shares the returned link by SMS or WhatsApp. The screen posts event
 * 10008 before closing on apply and reloads the steps when it receives event 10012.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsVerifyEntity;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.utils.ShareUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.ContactsVerifyDialog;
import com.rg.holacredy.pro.R;

import app.loan.contract.ContactsPresenter2;
import app.loan.contract.ContactsView2;
import util.ClickUtils;
import util.StringUtils;
import constant.WhatsAppConstants;

import org.greenrobot.eventbus.ThreadMode;

public class QuotaCenterActivity extends BaseBarActivity<ContactsPresenter2> implements ContactsView2 {
  @BindView(R.id.tv_quota)
  TextView tvQuota;
  @BindView(R.id.tv_desc)
  TextView tvDesc;
  @BindView(R.id.tv_cardno)
  TextView tvCardNo;
  @BindView(R.id.tv_apply)
  TextView tvApply;
  @BindView(R.id.ll_quota)
  LinearLayout llQuota;
  @BindView(R.id.tv_mobile1)
  TextView tvMobile1;
  @BindView(R.id.tv_mobile2)
  TextView tvMobile2;
  @BindView(R.id.tv_verify_tips)
  TextView tvVerifyTips;
  @BindView(R.id.iv_verify1)
  ImageView ivVerify1;
  @BindView(R.id.tv_verify1)
  TextView tvVerify1;
  @BindView(R.id.iv_verify2)
  ImageView ivVerify2;
  @BindView(R.id.tv_verify2)
  TextView tvVerify2;
  @BindView(R.id.view)
  View view;
  @BindView(R.id.rl_mobile1)
  RelativeLayout rlMobile1;
  @BindView(R.id.rl_mobile2)
  RelativeLayout rlMobile2;
  @BindView(R.id.ll_contacts)
  LinearLayout llContacts;
  @BindView(R.id.iv_lineru)
  ImageView ivLineru;
  @BindView(R.id.rl_lineru)
  RelativeLayout rlLineru;
  @BindView(R.id.ll_other)
  LinearLayout llOther;
  @BindView(R.id.scrollView)
  ScrollView scrollView;
  /**
   * Both phone fields stay null until showContactsInfo finds a non-empty number, and the verify
   * dialogs pass them on unchanged.
   */
  private String contactsOnePhone;
  private String contactsTwoPhone;
  /**
   * Set to "1" or "2" just before the matching dialog opens.
   */
  private String verifyType;
  /**
   * Read once in initViews and used again in onClick to decide whether apply does anything.
   */
  private int quotaStatus;
  private String cardNo;
  private int amount;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_quotacenter;
  }

  @Override
  protected ContactsPresenter2 createPresenter() {
    return new ContactsPresenter2();
  }

  @Override
  protected void initViews() {
    setGrayTitleBar("Mi cupo");
    FirebaseUtils.submitPageVisit(this,"quotacenter");
    cardNo = getIntent().getStringExtra("cardNo");
    // Falls back to 1500000 when the caller passes no amount.
    amount = getIntent().getIntExtra("amount", 1500000);
    quotaStatus = getIntent().getIntExtra("quotaStatus", 0);
    // Status 0 shows the account number and an apply button labelled for viewing the credit score.
    if (0 == quotaStatus) {
      tvCardNo.setText("Número de la cuenta: " + cardNo);
      tvApply.setText("Ver el puntaje crediticio");
      tvApply.setVisibility(View.VISIBLE);
    } else if(2 == quotaStatus || 4 == quotaStatus || 5 == quotaStatus || 6 == quotaStatus) {
      tvDesc.setText(getResources().getString(R.string.LoanFragment_audit));
      tvDesc.setVisibility(View.VISIBLE);
      tvApply.setVisibility(View.GONE);
    } else if(3 == quotaStatus){
      tvDesc.setText(getResources().getString(R.string.LoanFragment_audit));
      tvApply.setText("Ver el puntaje crediticio");
      tvApply.setVisibility(View.GONE);
    }
    else {
      tvQuota.setText("$" + StringUtils.formatAmount(amount));
      llQuota.setVisibility(View.VISIBLE);
      tvApply.setText("Solicitar");
      tvApply.setVisibility(View.VISIBLE);
    }
    // The two requests are independent, and each reply arrives in its own callback.
    presenter.loadContactsInfo();
    presenter.loadAuthSteps();
  }

  @Override
  public void showContactsInfo(ContactsInfoEntity contactsInfo) {
    // A contact row is filled only when its phone is non-empty. Check status 0 shows the verify
    // button and the tips line; any other status shows the verified icon.
    if (!StringUtils.isEmpty(contactsInfo.getContactsOnePhone())) {
      contactsOnePhone = contactsInfo.getContactsOnePhone();
      tvMobile1.setText(contactsOnePhone);
      llContacts.setVisibility(View.VISIBLE);
      if(contactsInfo.getContactsOneCheckStatus() == 0){
        tvVerify1.setVisibility(View.VISIBLE);
        tvVerifyTips.setVisibility(View.VISIBLE);
      } else {
        ivVerify1.setVisibility(View.VISIBLE);
      }
    }
    if (!StringUtils.isEmpty(contactsInfo.getContactsTwoPhone())) {
      contactsTwoPhone = contactsInfo.getContactsTwoPhone();
      tvMobile2.setText(contactsTwoPhone);
      // The divider view appears only together with the second contact row.
      view.setVisibility(View.VISIBLE);
      rlMobile2.setVisibility(View.VISIBLE);
      if(contactsInfo.getContactsTwoCheckStatus() == 0){
        tvVerify2.setVisibility(View.VISIBLE);
        tvVerifyTips.setVisibility(View.VISIBLE);
      } else {
        ivVerify2.setVisibility(View.VISIBLE);
      }
    }
    // The scroll view stays hidden until contacts info has arrived.
    scrollView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showAuthSteps(ApplyEntity response) {
    // Only an otherAuthConfig of exactly 1 shows the "other" section.
    if(1 == response.getOtherAuthConfig()){
      llOther.setVisibility(View.VISIBLE);
    } else {
      llOther.setVisibility(View.GONE);
    }
    updateVerifyIcon(response.getIsLineruAuth(), ivLineru, rlLineru);
  }

  /**
   * Status 0 shows a "more" arrow. Any other value shows a check and makes the row unclickable, so
   * a finished step cannot be reopened.
   */
  private void updateVerifyIcon(int status, ImageView ivVerify, RelativeLayout relativeLayout) {
    if(status == 0){
      ivVerify.setImageResource(R.mipmap.ic_more);
    } else {
      ivVerify.setImageResource(R.mipmap.ic_return_check);
      relativeLayout.setClickable(false);
    }
  }

  @OnClick({R.id.tv_verify1, R.id.tv_verify2, R.id.tv_apply, R.id.rl_lineru})
  public void onClick(View view) {
    // Fast repeated taps are ignored, so a dialog or screen is not opened twice.
    if (ClickUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_verify1:
        verifyType = "1";
        showVerifyDialog(contactsOnePhone, verifyType);
        break;

      case R.id.rl_lineru:
        Intent intent = new Intent(this, LineruActivity.class);
        intent.putExtra("type","1");
        startActivity(intent);
        break;

      case R.id.tv_verify2:
        verifyType = "2";
        showVerifyDialog(contactsTwoPhone, verifyType);
        break;

      case R.id.tv_apply:
        // Only statuses 0 and 1 post 10008 and close the screen. For any other status the apply
        // tap does nothing.
        if(0 == quotaStatus) {
          EventBus.getDefault().post(10008);
          goBack();
        } else if (1 == quotaStatus) {
          EventBus.getDefault().post(10008);
          goBack();
        }
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventLoan(Integer eventCode) {
    // 10012: authorization state changed, reload the steps
    if (10012 == eventCode) {
      presenter.loadAuthSteps();
    }
  }

  @Override
  protected boolean isEventBusEnabled() {
    return true;
  }

  private void showVerifyDialog(String phone, String verifyType) {
    FirebaseUtils.submitClick(this,"quotacenter_showverifydialog_"+verifyType);
    Dialog mSendSmsDialog = new ContactsVerifyDialog(this, verifyListener, phone, verifyType);
    // The dialog cannot be dismissed with back or an outside tap, and it is shown anchored at the
    // bottom.
    mSendSmsDialog.setCancelable(false);
    DialogUtils.setDialogBottom(this, mSendSmsDialog);
  }

  /**
   * Initialised with the instance, so it is ready before any dialog is built. It passes the
   * dialog's choice straight to the presenter.
   */
  private ContactsVerifyDialog.OnListener verifyListener = (type, phone, contactType) -> verifyContact(type, phone, contactType);

  private void verifyContact(int type, String phone, String contactType) {
    presenter.verifyContacts(type, phone, contactType);
  }

  @Override
  public void showContactsVerify(ContactsVerifyEntity contactsVerify, int type, String phone, String contactType) {
    // type 0 shares by SMS, anything else by WhatsApp
    if (0 == type) {
      FirebaseUtils.submitClick(this,"contacts_verify_sms");
      // Logs one general event, then a second one tagged with the contact type.
      FirebaseUtils.submitClick(this,"contacts_verify_sms_"+ contactType);
      ShareUtils.doSendSMSTo(this, phone,
          "Hola, tu amigo te ha compartido un cupón de $3,000. Haz clic en la página y completa la verificación para obtener el cupón " + contactsVerify.getUrl());
    } else if (!ShareUtils.isContainPackName(this, WhatsAppConstants.PACKAGE_NAME)) {
      showTipMessage("No has instalado WhatsApp");
    } else {
      FirebaseUtils.submitClick(this,"contacts_verify_wp");
      FirebaseUtils.submitClick(this,"contacts_verify_wp_"+ contactType);
      ShareUtils.share(this, "Hola, tu amigo te ha compartido un cupón de $3,000. Haz clic en la página y completa la verificación para obtener el cupón " + contactsVerify.getUrl(), WhatsAppConstants.PACKAGE_NAME);
    }
  }

  @Override
  public void showError(String msg) {
    showTipMessage(msg);
  }
}
