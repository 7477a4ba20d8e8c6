/*
 * Collects a loan applicant's basic profile through thirteen ordered pick steps, optional typed
 * address lines and an email, then submits it. Step state lives in stepDone. Its index also
 * selects the matching entry of ivList, viewList, tvList, rlList and selectIcons, so all six must
 * keep the same order. Each pick handler marks its step, updates the row and calls showNextPicker,
 * which opens the first step still open; this walks the user through the form after showBasicInfo
 * opens step 0. Tapping next runs validateForm and then the email path. The view callbacks chain
 * the requests from the email or code check, through binding the email and submitting basicInfo,
 * to FaceMainActivity.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BasicInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BasicInfoItemEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CityEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.EmailAuthEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ProvinceEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.StreetEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.utils.CountDownTimerUtils;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.AddressDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.BasicDataDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.BasicInfoBackDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.EmailRepeatDialog;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import i4.AreaItem;

import util.PreferenceUtils;
import util.ClickUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.loan.contract.BasicInfoPresenter;
import app.loan.contract.BasicInfoView;

/**
 * Acts as the BasicInfoView of BasicInfoPresenter, so the presenter's results arrive through the
 * show and hide callbacks further down.
 */
public class BasicInfoEmailActivity extends BaseBarActivity<BasicInfoPresenter> implements BasicInfoView {
    /**
     * Email typed into mEtEmail with every space removed. It stays null until the field is first
     * edited, and it is the value used by the send, check, bind and save steps.
     */
    private String email;
    /**
     * Set by showSendCode and never cleared here. Once a code has been sent, next passes the
     * send-first check for the rest of this activity's life, even if the email is edited later.
     */
    private boolean codeSent; // 是否已发送验证码
    /**
     * Comes from showBasicInfo. A value of 0 hides the detailed address block and any other value
     * shows it, but validateForm demands the three address lines only when the value is exactly 1.
     */
    private int userHouseFlag; // 1填写地址信息
    private BasicDataDialog basicDataDialog;

    @BindView(R.id.iv_del_email)
    ImageView ivDelEmail;
    /**
     * Row icons in step order 0 to 12. An icon switches to its selectIcons entry when its step is
     * picked.
     */
    @BindViews({R.id.iv_educational_level, R.id.iv_work_status, R.id.iv_industry, R.id.iv_work_age, R.id.iv_income,
            R.id.iv_province, R.id.iv_city, R.id.iv_street, R.id.iv_block, R.id.iv_marital_status, R.id.iv_child_num,
            R.id.iv_adult_num, R.id.iv_loan_purpose})
     List<ImageView> ivList;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    /**
     * Underline views in the same step order. validateForm paints one red for a missing step, and
     * each pick handler restores the grey color.
     */
    @BindViews({R.id.view_educational_level, R.id.view_work_status, R.id.view_industry, R.id.view_work_time,
            R.id.view_income, R.id.view_province, R.id.view_city, R.id.view_street, R.id.view_block,
            R.id.view_marital_status, R.id.view_child_num, R.id.view_adult_num, R.id.view_loan_purpose})
     List<View> viewList;
    /**
     * Underlines for the three typed address lines. They are handled apart from viewList because
     * these lines are typed rather than picked.
     */
    @BindView(R.id.view_area1)
    View view1;
    @BindView(R.id.view_area2)
    View view2;
    @BindView(R.id.view_area3)
    View view3;
    /**
     * Row value labels in step order, filled with the picked text.
     */
    @BindViews({R.id.tv_educational_level, R.id.tv_work_status, R.id.tv_industry, R.id.tv_work_age, R.id.tv_income,
            R.id.tv_province, R.id.tv_city, R.id.tv_street, R.id.tv_block, R.id.tv_marital_status, R.id.tv_child_num,
            R.id.tv_adult_num, R.id.tv_loan_purpose})
     List<TextView> tvList;
    /**
     * Whole row containers in step order, used as scroll targets when validation fails.
     */
    @BindViews({R.id.rl_educational_level, R.id.rl_work_status, R.id.rl_industry, R.id.rl_work_age, R.id.rl_income,
            R.id.rl_province, R.id.rl_city, R.id.rl_street, R.id.rl_block, R.id.rl_marital_status, R.id.rl_child_num,
            R.id.rl_adult_num, R.id.rl_loan_purpose})
     List<View> rlList;

    @BindView(R.id.et_area1)
    EditText etArea1;
    @BindView(R.id.et_area2)
    EditText etArea2;
    @BindView(R.id.et_area3)
    EditText etArea3;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Code input row, shown only when the intent asks for code verification.
     */
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;

    /**
     * Selected-state icons, indexed by step number like the bound lists.
     */
    private int[] selectIcons = {R.mipmap.ic_basicinfo_educational_select, R.mipmap.ic_basicinfo_work_status_select,
            R.mipmap.ic_basicinfo_industry_select, R.mipmap.ic_basicinfo_work_age_select,
            R.mipmap.ic_basicinfo_income_select, R.mipmap.ic_basicinfo_province_select,
            R.mipmap.ic_basicinfo_city_select, R.mipmap.ic_basicinfo_street_select, R.mipmap.ic_basicinfo_block_select,
            R.mipmap.ic_basicinfo_marital_status_select, R.mipmap.ic_basicinfo_child_num_select,
            R.mipmap.ic_basicinfo_adult_num_select, R.mipmap.ic_basicinfo_loan_purpose_select};
    /**
     * One flag per step: 0 education, 1 work status, 2 industry, 3 work age, 4 income, 5 province,
     * 6 city, 7 street, 8 block, 9 marital status, 10 children, 11 family size, 12 loan purpose.
     * validateForm passes only when all are true.
     */
    private boolean[] stepDone = new boolean[]{false, false, false, false, false, false, false, false, false, false,
            false, false, false};
    /**
     * The listeners are kept as fields, so every new dialog instance reports back to the same two
     * handlers.
     */
    private AddressDialog.OnWheelViewListener addressListener = (address, code, type) -> onAddressPicked(address, code, type);
    private BasicDataDialog.OnWheelViewListener basicDataListener = (value, index) -> onBasicDataPicked(value, index);
    private BasicInfoItemEntity basicInfoItem;
    /**
     * Address lists built from presenter answers. provinces and streets are reused once a
     * non-empty answer arrives. cities is rebuilt on every load, because the city list depends on
     * provinceCode.
     */
    private List<AreaItem> provinces;
    private List<AreaItem> cities;
    private List<AreaItem> streets;
    /**
     * Codes of the picked address parts, empty until picked. They are copied into basicInfo only
     * in showSubmitSuccess.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String streetCode = "";
    /**
     * Decides which industry list step 2 offers: "1" gets the employee list, and anything else,
     * null included, gets the individual list.
     */
    private String userStatusCode; // 1 Empleado; 2 Independiente; 3 Pensionado; 4 Desempleado
    private CountDownTimerUtils countDownTimer;
    /**
     * Text for the leave dialog. It is read only when that dialog is first built.
     */
    private String popupText; // 弹窗提示语
    /**
     * Intent extra that is passed on unchanged to FaceMainActivity.
     */
    private String flag;
    private BasicInfoBackDialog backDialog;
    private EmailRepeatDialog emailRepeatDialog;
    /**
     * Account that already owns the typed email, stored by showEmailAuth. showSubmitFailed uses it
     * as the login account, except that "-" means the typed email is used instead.
     */
    private String bindMobile;
    /**
     * Read from the isVerificationCode extra, which defaults to 0 when absent.
     */
    private int verificationCodeFlag; // 1代表验证验证码，0没有
    @BindView(R.id.et_purpose_other)
    EditText etPurposeOther;
    /**
     * Request body, filled field by field as picks arrive. It is created in initViews, so every
     * pick handler depends on initViews having run.
     */
    private BasicInfoEntity basicInfo;

    /**
     * 按照顺序显示下个没有填写的选项，是显示底部弹窗还是选择省市
     */
    private void showNextPicker() {
        // Scans the steps in order, acts on the first one not done, then stops. Steps 5 to 7 need
        // an address request or dialog rather than a list dialog, so they are handled before the
        // switch. Because the scan stops at the first open step, city is reached only after
        // province is done, so loadCity always gets a picked provinceCode. Example: after
        // Pensionado marks steps 1 and 2 done, the next dialog shown is step 3. When every step is
        // done, nothing opens.
        for (int i = 0; i < stepDone.length; i++) {
            // A cached province list opens at once. Otherwise loadProvince is requested, and
            // showProvinces opens the dialog when its answer arrives.
            if (i == 5 && !stepDone[i]) {
                // 选省
                if (provinces == null) {
                    presenter.loadProvince();
                } else {
                    showAddressDialog("province", provinces);
                }
                break;
            } else if (i == 6 && !stepDone[i]) {
                // 选市
                presenter.loadCity(provinceCode);
                break;
            } else if (i == 7 && !stepDone[i]) {
                // 选地区
                if (streets == null) {
                    presenter.loadStreet();
                } else {
                    showAddressDialog("street", streets);
                }
                break;
            } else if ((i > 4 && i < 8) || stepDone[i]) {
                continue;
            }
            // basicInfoItem must already be set by showBasicInfo; on null these getter calls throw
            // NullPointerException.
            switch (i) {
                case 0: // 学历
                    showBasicDataDialog(0, basicInfoItem.getEducation(), getString(R.string.basicinfo_educational_level));
                    break;
                case 1: // 工作状态
                    showBasicDataDialog(1, basicInfoItem.getWorkingStatus(), getString(R.string.basicinfo_work_status));
                    break;
                case 2: // 工作行业
                    if ("1".equals(userStatusCode)) {
                        // 员工
                        showBasicDataDialog(2, basicInfoItem.getIndustryWork(), getString(R.string.basicinfo_industry));
                    } else {
                        showBasicDataDialog(2, basicInfoItem.getIndustryIndividual(), getString(R.string.basicinfo_industry));
                    }
                    break;
                case 3: // 工作年限
                    showBasicDataDialog(3, basicInfoItem.getCompanyDate(), getString(R.string.basicinfo_work_age));
                    break;
                case 4: // 每月收入
                    showBasicDataDialog(4, basicInfoItem.getIncomes(), getString(R.string.basicinfo_income));
                    break;
                case 8:
                    showBasicDataDialog(8, basicInfoItem.getAreaList(), getString(R.string.basicinfo_block));
                    break;
                case 9: // 婚姻状况
                    showBasicDataDialog(9, basicInfoItem.getMaritalStatus(), getString(R.string.basicinfo_marital_status));
                    break;
                case 10: // 子女数量
                    showBasicDataDialog(10, basicInfoItem.getChildren(), getString(R.string.basicinfo_child_num));
                    break;
                case 11: // 家人人数
                    showBasicDataDialog(11, basicInfoItem.getFamily(), getString(R.string.basicinfo_adult_num));
                    break;
                case 12: // 借款用途
                    showBasicDataDialog(12, basicInfoItem.getLoanPurpose(), getString(R.string.what_is_your_purpose));
                    break;
            }
            break; // 已显示下一个未填写的选项，不再继续遍历
        }

    }

    /**
     * 判断是否填写完毕，为填写的用红色背景标注
     */
    private boolean validateForm() {
        for (int i = 0; i < stepDone.length; i++) {
            if (1 == userHouseFlag && 7 == i) {
                // 判断详细地址是否填写
                if (StringUtils.isEmpty(etArea1.getText().toString().trim())) {
                    view1.setBackgroundResource(R.color.color_fd6e3c);
                    scrollToView(llArea);
                    return false;
                }
                if (StringUtils.isEmpty(etArea2.getText().toString().trim())) {
                    view2.setBackgroundResource(R.color.color_fd6e3c);
                    scrollToView(llArea);
                    return false;
                }
                if (StringUtils.isEmpty(etArea3.getText().toString().trim())) {
                    scrollToView(llArea);
                    view3.setBackgroundResource(R.color.color_fd6e3c);
                    return false;
                }
            }
            if (!stepDone[i]) {
                viewList.get(i).setBackgroundResource(R.color.color_fd6e3c);
                scrollToView(rlList.get(i));
                return false;
            }
        }
        return true;
    }

    TextWatcher area1Watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!StringUtils.isEmpty(s.toString())) {
                FirebaseUtils.submitClick(BasicInfoEmailActivity.this, "area1_input");
                view1.setBackgroundResource(R.color.color_f7f7f7);
            }
        }
    };
    TextWatcher area2Watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!StringUtils.isEmpty(s.toString())) {
                FirebaseUtils.submitClick(BasicInfoEmailActivity.this, "area2_input");
                view2.setBackgroundResource(R.color.color_f7f7f7);
            }
        }
    };
    TextWatcher area3Watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!StringUtils.isEmpty(s.toString())) {
                FirebaseUtils.submitClick(BasicInfoEmailActivity.this, "area3_input");
                view3.setBackgroundResource(R.color.color_f7f7f7);
            }
        }
    };

    private void scrollToView(View view) {
        // Uses the view's top offset within its parent as the scroll position.
        scrollView.smoothScrollTo(0, view.getTop());
    }

    /**
     * Handles a pick from the address dialog by type: province, city, and any other type as
     * street. Picking a province resets the city row to its placeholder, clears cityCode and
     * reopens step 6, so a city from the earlier province cannot stay selected; streetCode is left
     * as it was. It then calls showNextPicker, so a new province leads straight to loadCity.
     */
    private void onAddressPicked(String address, String code, String type) {
        if ("province".equals(type)) {
            FirebaseUtils.submitClick(this, "basicinfo_choose_province_success");
            provinceCode = code;
            tvList.get(5).setText(address);
            tvList.get(6).setText(getResources().getString(R.string.basicinfo_city));
            cityCode = "";
            // The city row is revealed once a province has been picked.
            llCity.setVisibility(View.VISIBLE);
            stepDone[5] = true;
            stepDone[6] = false;
            ivList.get(5).setImageResource(selectIcons[5]);
            ivList.get(6).setImageResource(R.mipmap.ic_basicinfo_city_normal);
            viewList.get(5).setBackgroundResource(R.color.color_f7f7f7);
            viewList.get(6).setBackgroundResource(R.color.color_f7f7f7);
        } else if ("city".equals(type)) {
            FirebaseUtils.submitClick(this, "basicinfo_choose_city_success");
            cityCode = code;
            tvList.get(6).setText(address);
            stepDone[6] = true;
            ivList.get(6).setImageResource(selectIcons[6]);
            viewList.get(6).setBackgroundResource(R.color.color_f7f7f7);
        } else {
            FirebaseUtils.submitClick(this, "basicinfo_choose_street_success");
            streetCode = code;
            tvList.get(7).setText(address);
            stepDone[7] = true;
            ivList.get(7).setImageResource(selectIcons[7]);
            viewList.get(7).setBackgroundResource(R.color.color_f7f7f7);
        }
        showNextPicker();
    }

    /**
     * Stores one list pick in basicInfo and updates that row. It marks the step done before
     * showNextPicker runs, so the scan does not reopen the same step.
     */
    private void onBasicDataPicked(String data, int index) {
        FirebaseUtils.submitClick(this, "basicinfo_choose_" + index + "_success");
        switch (index) {
            case 0: // 学历
                basicInfo.setUserEducation(data);
                break;
            case 1: // 工作状态
                // Work status decides whether industry is asked. Empleado and Independiente show
                // the industry row and reopen step 2, while Pensionado and Desempleado hide it and
                // count step 2 as done. Any other text leaves userStatusCode and step 2 as they
                // were.
                if ("Empleado".equals(data)) {
                    userStatusCode = "1";
                    llIndustry.setVisibility(View.VISIBLE);
                    stepDone[2] = false;
                } else if ("Independiente".equals(data)) {
                    userStatusCode = "2";
                    llIndustry.setVisibility(View.VISIBLE);
                    stepDone[2] = false;
                } else if ("Pensionado".equals(data)) {
                    userStatusCode = "3";
                    llIndustry.setVisibility(View.GONE);
                    stepDone[2] = true;
                } else if ("Desempleado".equals(data)) {
                    userStatusCode = "4";
                    llIndustry.setVisibility(View.GONE);
                    stepDone[2] = true;
                }
                // 工作状态确定后，清空已填写行业
                basicInfo.setCompanyIndustry("");
                basicInfo.setUserStatus(data);
                // Also resets the industry label and icon, because the industry list offered
                // depends on the new status.
                tvList.get(2).setText(getResources().getString(R.string.basicinfo_industry));
                ivList.get(2)
                        .setImageDrawable(getResources().getDrawable(R.mipmap.ic_basicinfo_industry_normal));
                break;
            case 2: // 工作行业
                basicInfo.setCompanyIndustry(data);
                break;
            case 3: // 工作年限
                basicInfo.setCompanyDate(data);
                break;
            case 4: // 每月收入
                basicInfo.setCompanyIncome(data);
                break;
            case 8: // 所在街区
                basicInfo.setArea(data);
                break;
            case 9: // 婚姻状况
                basicInfo.setUserMarital(data);
                break;
            case 10: // 子女数量
                basicInfo.setUserChildren(data);
                break;
            case 11: // 家人人数
                basicInfo.setUserFamily(data);
                break;
            case 12: // 借款用途
                basicInfo.setLoanPurpose(data);
                // After a loan purpose is picked, the view scrolls to the bottom and focuses the
                // email field.
                scrollView.fullScroll(android.view.View.FOCUS_DOWN);
                focusAndShowKeyboard(mEtEmail);
                break;
        }
        // Block values are shown with an Estrato prefix, while basicInfo keeps the bare value. For
        // example, picking 3 shows Estrato 3 and stores 3.
        if (8 == index) {
            tvList.get(index).setText("Estrato " + data);
        } else {
            tvList.get(index).setText(data);
        }
        // Otros reveals a free-text reason, which next then requires to be non-empty. Any other
        // purpose hides that field and empties it.
        if (12 == index && data.equals("Otros")) {
            etPurposeOther.setVisibility(View.VISIBLE);
        } else if (12 == index) {
            etPurposeOther.setVisibility(View.GONE);
            etPurposeOther.setText("");
        }
        ivList.get(index).setImageResource(selectIcons[index]);
        viewList.get(index).setBackgroundResource(R.color.color_f7f7f7);
        stepDone[index] = true;
        showNextPicker();
    }

    /**
     * Builds a new address dialog on every call, placed at the bottom of the screen.
     */
    private void showAddressDialog(String type, List<AreaItem> items) {
        AddressDialog addressDialog = new AddressDialog(this, addressListener, type, items, R.style.auth_dialog);
        DialogUtils.setDialogBottom(this, addressDialog);
    }

    /**
     * The leave dialog is built once and reused, so popupText is taken as it stood at the first
     * back press. Close logs and leaves through goBack; continue only logs, and the user stays on
     * this screen.
     */
    private void showBackDialog() {
        if (backDialog == null) {
            backDialog = new BasicInfoBackDialog(this, new BasicInfoBackDialog.OnListener() {
                @Override
                public void onClose() {
                    FirebaseUtils.submitClick(BasicInfoEmailActivity.this, "basicinfo_back_close");
                    goBack();
                }

                @Override
                public void onContinue() {
                    FirebaseUtils.submitClick(BasicInfoEmailActivity.this, "basicinfo_back_continue");
                }
            }, popupText);
        }
        FirebaseUtils.submitClick(this, "basicinfo_back");
        DialogUtils.setDialogCenter(this, backDialog);
    }

    /**
     * 显示底部提示信息开始选择:学历、工作行业、工作年限等信息
     */
    private void showBasicDataDialog(int index, List<String> items, String title) {
        // A fresh dialog is built each time, so the list and title always match the step index
        // passed in.
        FirebaseUtils.submitClick(this, "basicinfo_choose_" + index);
        basicDataDialog = new BasicDataDialog(this, basicDataListener, index, items, title);
        DialogUtils.setDialogBottom(this, basicDataDialog);
    }

    /**
     * Built once and reused, so the code and bindMobile passed on the first call stay in the
     * dialog. Its bind callback with code 0 empties the email field, and its switch callback asks
     * the presenter to exit. In this screen only showEmailAuth calls it, with code 1.
     */
    private void showEmailRepeatDialog(int code) {
        if (emailRepeatDialog == null) {
            emailRepeatDialog = new EmailRepeatDialog(this, new EmailRepeatDialog.OnListener() {
                @Override
                public void onBind(int code) {
                    if (code == 0) {
                        mEtEmail.setText("");
                    }
                }

                @Override
                public void onSwitch(int code) {
                    presenter.exit();
                }
            }, code, bindMobile);
        }
        FirebaseUtils.submitClick(this, "email_repeat_" + code);
        DialogUtils.setDialogCenter(this, emailRepeatDialog);
    }

    @OnClick({R.id.iv_left, R.id.rl_educational_level, R.id.rl_work_status, R.id.rl_industry, R.id.rl_work_age,
            R.id.rl_income, R.id.rl_province, R.id.rl_city, R.id.rl_street, R.id.rl_block, R.id.rl_marital_status,
            R.id.rl_child_num, R.id.rl_adult_num, R.id.rl_loan_purpose, R.id.tv_send, R.id.tv_next})
    public void onClick(View view) {
        // Returns early and ignores the tap whenever ClickUtils.isFastClick reports true.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Row taps open the same dialogs that showNextPicker opens for that step, so the user can
        // change an answer in any order. A pick made this way still calls showNextPicker
        // afterwards.
        switch (view.getId()) {
            case R.id.iv_left:
                showBackDialog();
                break;
            case R.id.rl_educational_level: // 学历
                showBasicDataDialog(0, basicInfoItem.getEducation(), getString(R.string.basicinfo_educational_level));
                break;
            case R.id.rl_work_status: // 工作状态
                showBasicDataDialog(1, basicInfoItem.getWorkingStatus(), getString(R.string.basicinfo_work_status));
                break;
            case R.id.rl_industry: // 工作行业
                if ("1".equals(userStatusCode)) {
                    // 员工
                    showBasicDataDialog(2, basicInfoItem.getIndustryWork(), getString(R.string.basicinfo_industry));
                } else {
                    // 非员工
                    showBasicDataDialog(2, basicInfoItem.getIndustryIndividual(), getString(R.string.basicinfo_industry));
                }
                break;
            case R.id.rl_work_age: // 工作年限
                showBasicDataDialog(3, basicInfoItem.getCompanyDate(), getString(R.string.basicinfo_work_age));
                break;
            case R.id.rl_income: // 每月收入
                showBasicDataDialog(4, basicInfoItem.getIncomes(), getString(R.string.basicinfo_income));
                break;
            case R.id.rl_province: // 选省
                FirebaseUtils.submitClick(this, "basicinfo_choose_province");
                if (provinces == null) {
                    presenter.loadProvince();
                } else {
                    showAddressDialog("province", provinces);
                }
                break;
            case R.id.rl_city: // 选市
                FirebaseUtils.submitClick(this, "basicinfo_choose_city");
                // The city list is requested on every tap, using provinceCode as it stands; before
                // any province is picked, that code is empty.
                presenter.loadCity(provinceCode);
                break;
            case R.id.rl_street: // 选地区
                FirebaseUtils.submitClick(this, "basicinfo_choose_street");
                if (streets == null) {
                    presenter.loadStreet();
                } else {
                    showAddressDialog("street", streets);
                }
                break;
            case R.id.rl_block: // 所在街区
                showBasicDataDialog(8, basicInfoItem.getAreaList(), getString(R.string.basicinfo_block));
                break;
            case R.id.rl_marital_status: // 婚姻状况
                showBasicDataDialog(9, basicInfoItem.getMaritalStatus(), getString(R.string.basicinfo_marital_status));
                break;
            case R.id.rl_child_num: // 子女人数
                showBasicDataDialog(10, basicInfoItem.getChildren(), getString(R.string.basicinfo_child_num));
                break;
            case R.id.rl_adult_num: // 家人人数
                showBasicDataDialog(11, basicInfoItem.getFamily(), getString(R.string.basicinfo_adult_num));
                break;
            case R.id.rl_loan_purpose: // 借款用途
                showBasicDataDialog(12, basicInfoItem.getLoanPurpose(), getString(R.string.what_is_your_purpose));
                break;
            case R.id.tv_send:
                // A code is requested only for an email that passes StringUtils.isEmail.
                // showSendCode then starts the countdown.
                if (!StringUtils.isEmail(email)) {
                    showTipMessage(getResources().getString(R.string.please_input_email));
                    focusAndShowKeyboard(mEtEmail);
                } else {
                    FirebaseUtils.submitClick(this, "bindemail_input_sendcode");
                    presenter.sendForgetCode(email);
                }
                break;
            case R.id.tv_next: // 填写完信息后提交邮箱校验
                // The checks run in this order: every step filled, a typed reason when the purpose
                // is Otros, a valid email, then the email path.
                if (validateForm()) {
                    if ("Otros".equals(basicInfo.getLoanPurpose()) && StringUtils.isEmpty(etPurposeOther.getText().toString().trim())) {
                        showTip(R.string.pls_input_loan_reason);
                        return;
                    }
                    if (!StringUtils.isEmail(email)) {
                        showTip(R.string.please_input_email);
                        focusAndShowKeyboard(mEtEmail);
                    } else {
                        // Without code verification a tap on next checks the email, whose answer
                        // binds it. With verification, a code must have been entered and codeSent
                        // must be true before checkCode is called.
                        if (verificationCodeFlag == 0) {
                            presenter.checkEmailAuth(email);
                        } else {
                            if (StringUtils.isEmpty(etCode.getText().toString().trim())) {
                                showTip(R.string.please_input_code);
                                return;
                            } else if (!codeSent) {
                                showTip(R.string.pls_getcode_first);
                                return;
                            }
                            FirebaseUtils.submitClick(this, "inputemail_confirm");
                            presenter.checkEmailCode(email, etCode.getText().toString().trim());
                        }
                    }
                } else {
                    showTip(R.string.please_perfect);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the resend countdown on tvSend before the activity is torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back key presses, so the activity stays open. Leaving happens only through the
        // close button of the leave dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initViews() {
        setTitle(R.string.loan);
        // Both values come from the starting intent. Without isVerificationCode, the code row
        // stays hidden and next skips the code check.
        flag = getIntent().getStringExtra("flag");
        verificationCodeFlag = getIntent().getIntExtra("isVerificationCode", 0);
        if ("continue".equals(flag)) {
            FirebaseUtils.submitPageVisit(this, "apply_basicinfoemail_continue");
        }
        if (verificationCodeFlag == 0) {
            rlCode.setVisibility(View.GONE);
        } else {
            rlCode.setVisibility(View.VISIBLE);
        }
        FirebaseUtils.submitPageVisit(this, "apply_basicinfoemail");
        // basicInfo must exist before any pick handler runs.
        basicInfo = new BasicInfoEntity();
        // The form stays hidden until showBasicInfo supplies basicInfoItem and makes scrollView
        // visible.
        presenter.loadIndustry();
        etArea1.addTextChangedListener(area1Watcher);
        etArea2.addTextChangedListener(area2Watcher);
        etArea3.addTextChangedListener(area3Watcher);

        // 输入信息校验
        bindInputValidation(mEtEmail, ivDelEmail, tvSend, "");
        // 输入邮箱
        mEtEmail.addTextChangedListener(emailWatcher);
        // The countdown drives tvSend and is started by showSendCode once a code has been sent.
        countDownTimer = new CountDownTimerUtils(tvSend, 60000L, 1000L, this);
    }

    /**
     * Keeps the delete icon in step with the field and, after every change, refreshes email with
     * all spaces removed; for example, "a b c" becomes "abc".
     */
    TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtils.isEmpty(s.toString())) {
                ivDelEmail.setVisibility(View.INVISIBLE);
            } else {
                ivDelEmail.setVisibility(View.VISIBLE);
            }
            email = s.toString().replaceAll(" ", "");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basicinfo_email;
    }

    @Override
    protected BasicInfoPresenter createPresenter() {
        return new BasicInfoPresenter();
    }

    @Override
    public void showBasicInfo(BasicInfoItemEntity data) {
        // Stores the per-user settings from the option data and shows or hides the address block.
        // It then reveals the form and opens step 0, which starts the guided pick sequence.
        this.userHouseFlag = data.getUserHouseFlag();
        this.popupText = data.getPopupText1();
        if (userHouseFlag == 0) {
            llArea.setVisibility(View.GONE);
        } else{
            llArea.setVisibility(View.VISIBLE);
        }
        this.basicInfoItem = data;
        scrollView.setVisibility(View.VISIBLE);
        showBasicDataDialog(0, basicInfoItem.getEducation(), getString(R.string.basicinfo_educational_level));
    }

    @Override
    public void showProvinces(ProvinceEntity data) {
        // Converts the records to AreaItem code and name pairs and opens the province dialog. A
        // null or empty answer leaves provinces as it was and shows nothing, so a later tap
        // requests the list again if none was stored.
        if (data.getRecords() != null && data.getRecords().size() > 0) {
            provinces = new ArrayList<>();
            for (int i = 0; i < data.getRecords().size(); i++) {
                AreaItem item = new AreaItem();
                item.setCode(data.getRecords().get(i).getProvinceCode());
                item.setName(data.getRecords().get(i).getProvinceName());
                provinces.add(item);
            }
            showAddressDialog("province", provinces);
        }
    }

    @Override
    public void showCities(CityEntity data) {
        // Rebuilt on each answer. An empty answer shows no dialog, and step 6 stays open.
        if (data.getRecords() != null && data.getRecords().size() > 0) {
            cities = new ArrayList<>();
            for (int i = 0; i < data.getRecords().size(); i++) {
                AreaItem item = new AreaItem();
                item.setCode(data.getRecords().get(i).getCityCode());
                item.setName(data.getRecords().get(i).getCityName());
                cities.add(item);
            }
            showAddressDialog("city", cities);
        }
    }

    @Override
    public void showStreets(StreetEntity data) {
        // Same conversion as for provinces. A null or empty answer leaves streets as it was, so a
        // later tap requests the list again if none was stored.
        if (data.getRecords() != null && data.getRecords().size() > 0) {
            streets = new ArrayList<>();
            for (int i = 0; i < data.getRecords().size(); i++) {
                AreaItem item = new AreaItem();
                item.setCode(data.getRecords().get(i).getStreetCode());
                item.setName(data.getRecords().get(i).getStreetName());
                streets.add(item);
            }
            showAddressDialog("street", streets);
        }
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }

    @Override
    public void showLoading2() {
        // Logs the successful code check, then binds the email as it stands at this moment.
        FirebaseUtils.submitClick(this, "inputemail_checkcodesuccess");
        // 验证码成功后发送绑定邮箱请求
        presenter.sendEmailAuth(email);
    }

    @Override
    public void showSendCode(SendCodeEntity data) {
        FirebaseUtils.submitClick(this, "bindemail_inputemail_sendcode_success");
        // Enables the code path of next, moves focus to the code field and starts the resend
        // countdown.
        codeSent = true;
        showTip(R.string.send_success);
        focusAndShowKeyboard(etCode);
        countDownTimer.start();
    }

    @Override
    public void hideLoading() {
        // Last step of the chain: opens FaceMainActivity with the same flag, then leaves this
        // screen.
        FirebaseUtils.submitClick(this, "apply_basicinfo_submit");
        Intent intent = new Intent(this, FaceMainActivity.class);
        intent.putExtra("flag", flag);
        startActivity(intent);
        goBack();
    }

    @Override
    public void showToast(String message) {
        // Shows the server message and empties the code field, so the user must type the code
        // again.
        FirebaseUtils.submitClick(this, "inputemail_checkcodefail");
        showTipMessage(message);
        etCode.setText("");
    }

    @Override
    public void showDialog(String code, String message) {
        FirebaseUtils.submitClick(this, "inputemail_server_error");
        showTipMessage(message);
    }

    @Override
    public void showSubmitSuccess() {
        // Runs after the email is bound. It stores the email in the loan preferences, copies the
        // address codes into basicInfo and submits. The three address lines are joined with
        // nothing between them, so "A", "B" and "C" become "ABC".
        FirebaseUtils.submitClick(this, "inputemail_bindsuccess");
        PreferenceUtils.getInstance("loan").put("email", email);
        basicInfo.setProvince(provinceCode);
        basicInfo.setCity(cityCode);
        basicInfo.setStreet(streetCode);
        basicInfo.setUserHouse(etArea1.getText().toString().trim() + etArea2.getText().toString().trim()
                + etArea3.getText().toString().trim());
        // The free-text reason is sent only for Otros, matching the check made when next is
        // tapped.
        if ("Otros".equals(basicInfo.getLoanPurpose())) {
            basicInfo.setOtherPurposes(etPurposeOther.getText().toString().trim());
        }
        presenter.submitBasicInfo(basicInfo);
    }

    @Override
    public void showEmailAuth(EmailAuthEntity data) {
        // An empty bindMobile means no other account owns the email. With verificationCodeFlag 0,
        // this is the second step of next, and the email is bound right away.
        if (StringUtils.isEmpty(data.getBindMobile())) {
            if (verificationCodeFlag == 0){
                presenter.sendEmailAuth(email);
            } else {
                presenter.checkEmailAuth(email);
            }
        } else {
            // 邮箱被其他账号绑定
            bindMobile = data.getBindMobile();
            showEmailRepeatDialog(1);
            FirebaseUtils.submitClick(this, "inputemail_server_error_repeat");
        }
    }

    @Override
    public void showSubmitFailed() {
        // Clears the stored session keys in the loan preferences, posts 10000 on the default
        // EventBus, opens LoginActivity and then leaves this screen.
        PreferenceUtils.getInstance("loan").put("email", "");
        PreferenceUtils.getInstance("loan").put("accountId", "");
        PreferenceUtils.getInstance("loan").put("reftoken", "");
        PreferenceUtils.getInstance("loan").put("token", "");
        PreferenceUtils.getInstance("loan").put("mobile", "");
        EventBus.getDefault().post(10000);
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        // The login screen gets the typed email when bindMobile is "-". Otherwise it gets
        // bindMobile, which is null if showEmailAuth never stored one.
        if ("-".equals(bindMobile)) {
            bundle.putString("account", mEtEmail.getText().toString().trim());
        } else {
            bundle.putString("account", bindMobile);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        goBack();
    }
}
