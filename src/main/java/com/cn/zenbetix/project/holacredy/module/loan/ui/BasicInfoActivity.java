/*
 * Drives a loan applicant's basic-information form of thirteen picked fields, plus three free-text
 * area boxes and a free-text loan purpose. Each field index from 0 to 12 is shared by the parallel
 * view lists, the selected-icon table and filledFlags, so one pick updates all of them at the same
 * index. After each pick the activity opens the dialog for the first field still unfilled, a
 * guided sequence that showBasicInfo starts with the education picker. Province, city and street
 * choices arrive from the presenter through showProvinces, showCities and showStreets. The next
 * button validates, copies codes and text into BasicInfoEntity and hands it to the presenter;
 * hideLoading then moves on to FaceMainActivity.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.AddressDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.BasicDataDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.BasicInfoBackDialog;
import com.rg.holacredy.pro.R;

import i4.AreaItem;

import util.ClickUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.loan.contract.BasicInfoPresenter;
import app.loan.contract.BasicInfoView;

/**
 * Implements BasicInfoView so the presenter can push option lists and address lists back into this
 * screen.
 */
public class BasicInfoActivity extends BaseBarActivity<BasicInfoPresenter> implements BasicInfoView {

    /**
     * Field icons, one per index in the order 0 education, 1 work status, 2 industry, 3 work age,
     * 4 income, 5 province, 6 city, 7 street, 8 block, 9 marital status, 10 children, 11 adults,
     * 12 loan purpose; every per-field list and array in this class follows this order.
     */
    @BindViews({R.id.iv_educational_level, R.id.iv_work_status, R.id.iv_industry, R.id.iv_work_age, R.id.iv_income, R.id.iv_province, R.id.iv_city, R.id.iv_street, R.id.iv_block, R.id.iv_marital_status, R.id.iv_child_num,
            R.id.iv_adult_num, R.id.iv_loan_purpose,})
    List<ImageView> ivList;
    /**
     * Clickable rows per field; checkAllFilled scrolls to the row of the first unfilled index.
     */
    @BindViews({R.id.rl_educational_level, R.id.rl_work_status, R.id.rl_industry, R.id.rl_work_age, R.id.rl_income, R.id.rl_province, R.id.rl_city, R.id.rl_street, R.id.rl_block, R.id.rl_marital_status, R.id.rl_child_num,
            R.id.rl_adult_num, R.id.rl_loan_purpose, })
    List<View> rlList;
    /**
     * Value labels per field, each showing the picked text or its placeholder string.
     */
    @BindViews({R.id.tv_educational_level, R.id.tv_work_status, R.id.tv_industry, R.id.tv_work_age, R.id.tv_income, R.id.tv_province, R.id.tv_city, R.id.tv_street, R.id.tv_block, R.id.tv_marital_status, R.id.tv_child_num,
            R.id.tv_adult_num, R.id.tv_loan_purpose,})
    List<TextView> tvList;
    /**
     * Read from the launching intent's "flag" extra and passed on to FaceMainActivity unchanged.
     */
    private String flag;

    /**
     * Icons swapped in when a field becomes filled, indexed like ivList.
     */
    private int[] iconSelectedIds = {R.mipmap.ic_basicinfo_educational_select, R.mipmap.ic_basicinfo_work_status_select, R.mipmap.ic_basicinfo_industry_select, R.mipmap.ic_basicinfo_work_age_select, R.mipmap.ic_basicinfo_income_select, R.mipmap.ic_basicinfo_province_select, R.mipmap.ic_basicinfo_city_select, R.mipmap.ic_basicinfo_street_select, R.mipmap.ic_basicinfo_block_select, R.mipmap.ic_basicinfo_marital_status_select, R.mipmap.ic_basicinfo_child_num_select, R.mipmap.ic_basicinfo_adult_num_select, R.mipmap.ic_basicinfo_loan_purpose_select,};
    /**
     * Collects answers as they are picked; created empty in initViews and sent from the next
     * button.
     */
    private BasicInfoEntity basicInfoEntity;
    /**
     * Option lists delivered by showBasicInfo; every picker reads from it, so it must be set
     * before any row is tapped.
     */
    private BasicInfoItemEntity basicInfoItem;
    /**
     * True once the field at the same index has a value; industry is also set true when the chosen
     * work status makes it not apply.
     */
    private boolean[] filledFlags = {false, false, false, false, false, false, false, false, false, false, false, false, false,};

    /**
     * Codes of the chosen address levels, empty until picked; cityCode is cleared again whenever a
     * new province is picked.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String streetCode = "";
    /**
     * Built on the first back press and reused afterwards, so it keeps the popupText it was
     * created with.
     */
    private BasicInfoBackDialog backDialog;
    private BasicDataDialog dataDialog;
    /**
     * Also decides whether checkAllFilled demands the three area boxes, which it checks at the
     * street index.
     */
    private int houseFlag; //0 不需填地址 1需要填地址
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    /**
     * Underlines per field, painted color_fd6e3c when the field blocks submission and set back to
     * color_f7f7f7 once it is filled.
     */
    @BindViews({R.id.view_educational_level, R.id.view_work_status, R.id.view_industry, R.id.view_work_time, R.id.view_income, R.id.view_province, R.id.view_city, R.id.view_street, R.id.view_block, R.id.view_marital_status, R.id.view_child_num, R.id.view_adult_num, R.id.view_loan_purpose,})
    List<View> viewList;

    /**
     * Underlines of the three area boxes, highlighted by checkAllFilled and reset by the text
     * watchers.
     */
    @BindView(R.id.view_area1)
    View view1;
    @BindView(R.id.view_area2)
    View view2;
    @BindView(R.id.view_area3)
    View view3;
    @BindView(R.id.et_area1)
    EditText etArea1;
    @BindView(R.id.et_area2)
    EditText etArea2;
    @BindView(R.id.et_area3)
    EditText etArea3;
    @BindView(R.id.et_purpose_other)
    EditText etPurposeOther;
    /**
     * Address choices kept after a non-empty load; province and street lists are reused on later
     * taps, while cities are requested again on every city tap.
     */
    private List<AreaItem> provinceOptions;
    private List<AreaItem> cityOptions;
    private List<AreaItem> streetOptions;
    /**
     * Text for the back dialog, taken from getPopupText1 in showBasicInfo.
     */
    private String popupText;
    /**
     * Routes picks from AddressDialog to onAddressSelected; the type is "province", "city" or
     * "street".
     */
    private AddressDialog.OnWheelViewListener addressListener = (text, code, type) -> onAddressSelected(text, code, type);

    // Opens the picker for the first field that is still unfilled; does nothing when all are filled
    private void showNextDialog() {
        int index = -1;
        // Indexes 5 to 7 get their own checks and the continue, yet the result equals taking the
        // first false flag. Example: flags 0 to 4 true and flag 5 false give index 5, the province
        // picker.
        for (int i = 0; i < filledFlags.length; i++) {
            if (5 == i) {
                if (!filledFlags[i]) {
                    index = i;
                    break;
                }
            }

            if (6 == i) {
                if (!filledFlags[i]) {
                    index = i;
                    break;
                }
            }
            if (7 == i) {
                if (!filledFlags[i]) {
                    index = i;
                    break;
                }
            }

            if (i > 4 && i < 8) {
                continue;
            }

            if (!filledFlags[i]) {
                index = i;
                break;
            }
        }
        // An index of -1 means everything is filled and matches no case.
        switch (index) {
            case 0:
                showDataDialog(index, basicInfoItem.getEducation(), getString(R.string.basicinfo_educational_level));
                break;
            case 1:
                showDataDialog(index, basicInfoItem.getWorkingStatus(), getString(R.string.basicinfo_work_status));
                break;
            // The industry list depends on workStatusCode: "1" uses the employed list, and any
            // other value, including null before a status is picked, uses the individual list.
            case 2:
                if ("1".equals(workStatusCode)) {//在职 //在职内容不同
                    showDataDialog(index, basicInfoItem.getIndustryWork(), getString(R.string.basicinfo_industry));
                } else {
                    showDataDialog(index, basicInfoItem.getIndustryIndividual(), getString(R.string.basicinfo_industry));
                }
                break;
            case 3:
                showDataDialog(index, basicInfoItem.getCompanyDate(), getString(R.string.basicinfo_work_age));
                break;
            case 4:
                showDataDialog(index, basicInfoItem.getIncomes(), getString(R.string.basicinfo_income));
                break;
            case 5:
                // Provinces are requested only while none are cached; showProvinces then opens the
                // dialog.
                if (provinceOptions == null) {
                    presenter.loadProvince();
                } else {
                    showAddressDialog("province", provinceOptions);
                }
                break;
            case 6:
                // Cities always load for the current provinceCode, and showCities opens the
                // picker.
                presenter.loadCity(provinceCode);
                break;
            case 7:
                // Streets are requested with no province or city code and kept after the first
                // non-empty result.
                if (streetOptions == null) {
                    presenter.loadStreet();
                } else {
                    showAddressDialog("street", streetOptions);
                }
                break;
            case 8:
                showDataDialog(index, basicInfoItem.getAreaList(), getString(R.string.basicinfo_block));
                break;
            case 9:
                showDataDialog(index, basicInfoItem.getMaritalStatus(), getString(R.string.basicinfo_marital_status));
                break;
            case 10:
                showDataDialog(index, basicInfoItem.getChildren(), getString(R.string.basicinfo_child_num));
                break;
            case 11:
                showDataDialog(index, basicInfoItem.getFamily(), getString(R.string.basicinfo_adult_num));
                break;
            case 12:
                showDataDialog(index, basicInfoItem.getLoanPurpose(), getString(R.string.what_is_your_purpose));
                break;
        }
    }

    /**
     * Routes picks from BasicDataDialog to onItemSelected with the field index that opened the
     * dialog.
     */
    private BasicDataDialog.OnWheelViewListener dataListener = (value, index) -> onItemSelected(value, index);

    /**
     * Walks fields in index order and stops at the first gap, painting its underline color_fd6e3c,
     * scrolling to it and returning false. At index 7 with houseFlag 1 the three area boxes are
     * checked before the street flag. Example: houseFlag 1, every pick made, box 2 empty gives
     * view2 highlighted and false.
     */
    private boolean checkAllFilled() {
        for (int index = 0; index < filledFlags.length; index++) {
            if (1 == houseFlag && 7 == index) {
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
            if (!filledFlags[index]) {
                viewList.get(index).setBackgroundResource(R.color.color_fd6e3c);
                scrollToView(rlList.get(index));
                return false;
            }
        }
        return true;
    }

    /**
     * A new province puts the city back to its placeholder and unflags it, so a city of another
     * province cannot stay chosen; the street is left as it was. Any type other than province or
     * city is handled as street.
     */
    private void onAddressSelected(String text, String code, String type) {
        if ("province".equals(type)) {
            FirebaseUtils.submitClick(this, "basicinfo_choose_province_success");
            provinceCode = code;
            tvList.get(5).setText(text);
            tvList.get(6).setText(getResources().getString(R.string.basicinfo_city));
            cityCode = "";
            llCity.setVisibility(View.VISIBLE);
            filledFlags[5] = true;
            filledFlags[6] = false;
            ivList.get(5).setImageResource(iconSelectedIds[5]);
            ivList.get(6).setImageResource(R.mipmap.ic_basicinfo_city_normal);
            viewList.get(5).setBackgroundResource(R.color.color_f7f7f7);
            viewList.get(6).setBackgroundResource(R.color.color_f7f7f7);
        } else if ("city".equals(type)) {
            FirebaseUtils.submitClick(this, "basicinfo_choose_city_success");
            cityCode = code;
            tvList.get(6).setText(text);
            filledFlags[6] = true;
            ivList.get(6).setImageResource(iconSelectedIds[6]);
            viewList.get(6).setBackgroundResource(R.color.color_f7f7f7);
        } else {
            FirebaseUtils.submitClick(this, "basicinfo_choose_street_success");
            streetCode = code;
            tvList.get(7).setText(text);
            filledFlags[7] = true;
            ivList.get(7).setImageResource(iconSelectedIds[7]);
            viewList.get(7).setBackgroundResource(R.color.color_f7f7f7);
        }

        // Continues the guided flow, which after a new province opens the city picker.
        showNextDialog();
    }

    /**
     * Stores a wheel pick into basicInfoEntity by index, then updates label, icon, underline and
     * flag and opens the next unfilled field. Indexes 5 to 7 match no case, as addresses go
     * through onAddressSelected instead.
     */
    private void onItemSelected(String value, int index) {
        FirebaseUtils.submitClick(this, "basicinfo_choose_" + index + "_success");
        switch (index) {
            case 0:
                basicInfoEntity.setUserEducation(value);
                break;
            // A new work status always clears the industry answer and label. Empleado and
            // Independiente show the industry row and require a fresh pick; Pensionado and
            // Desempleado hide it and count it as filled. Example: Empleado sets code "1", and
            // showNextDialog then opens industry with the employed list. A value matching none of
            // the four keeps the previous code and industry flag.
            case 1:
                if ("Empleado".equals(value)) {
                    workStatusCode = "1";
                    llIndustry.setVisibility(View.VISIBLE);
                    filledFlags[2] = false;
                } else if ("Independiente".equals(value)) {
                    workStatusCode = "2";
                    llIndustry.setVisibility(View.VISIBLE);
                    filledFlags[2] = false;
                } else if ("Pensionado".equals(value)) {
                    workStatusCode = "3";
                    llIndustry.setVisibility(View.GONE);
                    filledFlags[2] = true;
                } else if ("Desempleado".equals(value)) {
                    workStatusCode = "4";
                    llIndustry.setVisibility(View.GONE);
                    filledFlags[2] = true;
                }
                basicInfoEntity.setCompanyIndustry("");
                basicInfoEntity.setUserStatus(value);
                tvList.get(2).setText(getResources().getString(R.string.basicinfo_industry));
                ivList.get(2).setImageDrawable(getResources().getDrawable(R.mipmap.ic_basicinfo_industry_normal));
                break;
            case 2:
                basicInfoEntity.setCompanyIndustry(value);
                break;
            case 3:
                basicInfoEntity.setCompanyDate(value);
                break;
            case 4:
                basicInfoEntity.setCompanyIncome(value);
                break;
            case 8:
                basicInfoEntity.setArea(value);
                break;
            case 9:
                basicInfoEntity.setUserMarital(value);
                break;
            case 10:
                basicInfoEntity.setUserChildren(value);
                break;
            case 11:
                basicInfoEntity.setUserFamily(value);
                break;
            case 12:
                basicInfoEntity.setLoanPurpose(value);
                break;
        }
        // Block values get a prefix on screen, so a pick of 3 reads "Estrato 3", while the entity
        // keeps the bare value.
        if (8 == index) {
            tvList.get(index).setText("Estrato " + value);
        } else {
            tvList.get(index).setText(value);
        }

        // The free-text purpose box is shown only when the loan purpose is "Otros". Any other
        // loan purpose hides and empties it; selections in other fields leave it as it is.
        if (12 == index && value.equals("Otros")) {
            etPurposeOther.setVisibility(View.VISIBLE);
        } else if (12 == index) {
            etPurposeOther.setVisibility(View.GONE);
            etPurposeOther.setText("");
        }
        ivList.get(index).setImageResource(iconSelectedIds[index]);
        viewList.get(index).setBackgroundResource(R.color.color_f7f7f7);
        // Set after the switch, so for index 1 it marks work status filled while industry keeps
        // the flag chosen above.
        filledFlags[index] = true;

        showNextDialog();
    }

    /**
     * getTop is measured from the view's parent, so the scroll target is the row's offset inside
     * its container.
     */
    private void scrollToView(View view) {
        scrollView.smoothScrollTo(0, view.getTop());
    }

    private void showAddressDialog(String type, List<AreaItem> options) {
        // Opens a new bottom AddressDialog on every call; its picks come back through
        // addressListener.
        DialogUtils.setDialogBottom(this, new AddressDialog(this, addressListener, type, options, R.style.auth_dialog));
    }

    private void showBackDialog() {
        if (backDialog == null) {
            // onClose logs and leaves the screen; onContinue only logs and keeps the form as it
            // is.
            backDialog = new BasicInfoBackDialog(this, new BasicInfoBackDialog.OnListener() {
                @Override
                public void onClose() {
                    FirebaseUtils.submitClick(BasicInfoActivity.this, "basicinfo_back_close");
                    goBack();
                }

                @Override
                public void onContinue() {
                    FirebaseUtils.submitClick(BasicInfoActivity.this, "basicinfo_back_continue");
                }
            }, popupText);
        }
        FirebaseUtils.submitClick(BasicInfoActivity.this, "basicinfo_back");
        DialogUtils.setDialogCenter(this, backDialog);
    }

    private void showDataDialog(int index, List<String> list, String title) {
        // Logs the opening with the field index; the same index returns with the pick so
        // onItemSelected knows which field to fill.
        FirebaseUtils.submitClick(this, "basicinfo_choose_" + index);
        dataDialog = new BasicDataDialog(this, dataListener, index, list, title);
        DialogUtils.setDialogBottom(this, dataDialog);
    }


    /**
     * Holds "1" to "4" as set in onItemSelected and is null until a work status is picked; it
     * selects which industry list is shown.
     */
    private String workStatusCode;

    @Override
    public void showBasicInfo(BasicInfoItemEntity entity) {
        houseFlag = entity.getUserHouseFlag();
        popupText = entity.getPopupText1();
        if (houseFlag == 0) {
            llArea.setVisibility(View.GONE);
        } else {
            llArea.setVisibility(View.VISIBLE);
        }
        basicInfoItem = entity;
        scrollView.setVisibility(View.VISIBLE);
        showDataDialog(0, basicInfoItem.getEducation(), getString(R.string.basicinfo_educational_level));
    }

    @Override
    protected BasicInfoPresenter createPresenter() {
        return new BasicInfoPresenter();
    }

    @Override
    public void showProvinces(ProvinceEntity loanEntity) {
        // Converts records into AreaItem code and name pairs and opens the picker. A null or empty
        // list leaves provinceOptions as it was and opens nothing, so while it is still null the
        // next tap requests again.
        if (loanEntity.getRecords() != null && loanEntity.getRecords().size() > 0) {
            provinceOptions = new ArrayList<>();
            for (int i = 0; i < loanEntity.getRecords().size(); i++) {
                AreaItem item = new AreaItem();
                item.setCode(loanEntity.getRecords().get(i).getProvinceCode());
                item.setName(loanEntity.getRecords().get(i).getProvinceName());
                provinceOptions.add(item);
            }
            showAddressDialog("province", provinceOptions);
        }
    }

    @Override
    public void showToast(String msg) {
        showTipMessage(msg);
    }

    @Override
    public void hideLoading() {
        // Logs the submit event, opens FaceMainActivity with the same flag and then closes this
        // screen.
        FirebaseUtils.submitClick(this, "apply_basicinfo_submit");
        Intent intent = new Intent(this, FaceMainActivity.class);
        intent.putExtra("flag", flag);
        startActivity(intent);
        goBack();
    }

    @Override
    public void showCities(CityEntity cityEntity) {
        // Same conversion as showProvinces; the city list is rebuilt on every load.
        if (cityEntity.getRecords() != null && cityEntity.getRecords().size() > 0) {
            cityOptions = new ArrayList<>();
            for (int i = 0; i < cityEntity.getRecords().size(); i++) {
                AreaItem item = new AreaItem();
                item.setCode(cityEntity.getRecords().get(i).getCityCode());
                item.setName(cityEntity.getRecords().get(i).getCityName());
                cityOptions.add(item);
            }
            showAddressDialog("city", cityOptions);
        }
    }

    @OnClick({R.id.iv_left, R.id.rl_educational_level, R.id.rl_work_status, R.id.rl_industry, R.id.rl_loan_purpose, R.id.rl_work_age, R.id.rl_income, R.id.rl_province, R.id.rl_city, R.id.rl_street, R.id.rl_block, R.id.rl_marital_status, R.id.rl_child_num, R.id.rl_adult_num, R.id.tv_next,})
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_left:
                showBackDialog();
                break;
            case R.id.rl_educational_level:
                showDataDialog(0, basicInfoItem.getEducation(), getString(R.string.basicinfo_educational_level));
                break;
            case R.id.rl_work_status:
                showDataDialog(1, basicInfoItem.getWorkingStatus(), getString(R.string.basicinfo_work_status));
                break;
            case R.id.rl_industry:
                if ("1".equals(workStatusCode)) {//在职 //在职内容不同
                    showDataDialog(2, basicInfoItem.getIndustryWork(), getString(R.string.basicinfo_industry));
                } else {
                    showDataDialog(2, basicInfoItem.getIndustryIndividual(), getString(R.string.basicinfo_industry));
                }
                break;
            case R.id.rl_work_age:
                showDataDialog(3, basicInfoItem.getCompanyDate(), getString(R.string.basicinfo_work_age));
                break;
            case R.id.rl_income:
                showDataDialog(4, basicInfoItem.getIncomes(), getString(R.string.basicinfo_income));
                break;
            case R.id.rl_province:
                FirebaseUtils.submitClick(this, "basicinfo_choose_province");
                if (provinceOptions == null) {
                    presenter.loadProvince();
                } else {
                    showAddressDialog("province", provinceOptions);
                }
                break;
            case R.id.rl_city:
                FirebaseUtils.submitClick(this, "basicinfo_choose_city");
                presenter.loadCity(provinceCode);
                break;
            case R.id.rl_street:
                FirebaseUtils.submitClick(this, "basicinfo_choose_street");
                if (streetOptions == null) {
                    presenter.loadStreet();
                } else {
                    showAddressDialog("street", streetOptions);
                }
                break;
            case R.id.rl_block:
                showDataDialog(8, basicInfoItem.getAreaList(), getString(R.string.basicinfo_block));
                break;
            case R.id.rl_marital_status:
                showDataDialog(9, basicInfoItem.getMaritalStatus(), getString(R.string.basicinfo_marital_status));
                break;
            case R.id.rl_child_num:
                showDataDialog(10, basicInfoItem.getChildren(), getString(R.string.basicinfo_child_num));
                break;
            case R.id.rl_adult_num:
                showDataDialog(11, basicInfoItem.getFamily(), getString(R.string.basicinfo_adult_num));
                break;
            case R.id.rl_loan_purpose:
                showDataDialog(12, basicInfoItem.getLoanPurpose(), getString(R.string.what_is_your_purpose));
                break;
            case R.id.tv_next:
                // Submission needs every field and, with houseFlag 1, the area boxes; with purpose
                // Otros the free-text reason must also be non-empty.
                if (checkAllFilled()) {
                    if ("Otros".equals(basicInfoEntity.getLoanPurpose()) && StringUtils.isEmpty(etPurposeOther.getText().toString().trim())) {
                        showTip(R.string.pls_input_loan_reason);
                    } else {
                        basicInfoEntity.setProvince(provinceCode);
                        basicInfoEntity.setCity(cityCode);
                        basicInfoEntity.setStreet(streetCode);
                        // The three boxes are trimmed and joined with no separator, so "12", "34"
                        // and "5" give "12345"; with houseFlag 0 the hidden boxes are still read.
                        basicInfoEntity.setUserHouse(etArea1.getText().toString().trim() + etArea2.getText().toString().trim() + etArea3.getText().toString().trim());
                        // The reason is copied only for Otros, so any other purpose sends no free
                        // text.
                        if ("Otros".equals(basicInfoEntity.getLoanPurpose())) {
                            basicInfoEntity.setOtherPurposes(etPurposeOther.getText().toString().trim());
                        }
                        presenter.submitBasicInfo(basicInfoEntity);

                    }
                } else {
                    showTip(R.string.please_perfect);
                }
                break;
        }
    }

    /**
     * Each watcher clears its box's red underline and logs an input event once the text is
     * non-empty; emptying the box does not restore the highlight.
     */
    TextWatcher area1Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!StringUtils.isEmpty(s.toString())) {
                FirebaseUtils.submitClick(BasicInfoActivity.this, "area1_input");
                view1.setBackgroundResource(R.color.color_f7f7f7);
            }
        }
    };
    TextWatcher area2Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!StringUtils.isEmpty(s.toString())) {
                FirebaseUtils.submitClick(BasicInfoActivity.this, "area2_input");
                view2.setBackgroundResource(R.color.color_f7f7f7);
            }
        }
    };
    TextWatcher area3Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (!StringUtils.isEmpty(s.toString())) {
                FirebaseUtils.submitClick(BasicInfoActivity.this, "area3_input");
                view3.setBackgroundResource(R.color.color_f7f7f7);
            }
        }
    };

    /**
     * Callbacks of BasicInfoView that this screen leaves empty.
     */
    @Override
    public void showLoading2() {

    }

    @Override
    public void showSendCode(SendCodeEntity sendcodeEntity) {

    }

    @Override
    public void showError(String code) {

    }

    @Override
    public void showDialog(String msg, String code) {

    }

    @Override
    public void showSubmitSuccess() {

    }

    @Override
    protected void initViews() {
        setTitle(R.string.loan);
        // Reads the flag first so the extra continue visit is logged before the general page
        // visit.
        flag = getIntent().getStringExtra("flag");
        if ("continue".equals(flag)) {
            FirebaseUtils.submitPageVisit(this, "apply_basicinfo_continue");
        }
        FirebaseUtils.submitPageVisit(this, "apply_basicinfo");
        basicInfoEntity = new BasicInfoEntity();
        // Requests data from the presenter; showBasicInfo later makes the scroll view visible and
        // opens the first picker.
        presenter.loadIndustry();

        // The watchers attached here clear the red underlines that checkAllFilled sets on the area
        // boxes.
        etArea1.addTextChangedListener(area1Watcher);

        etArea2.addTextChangedListener(area2Watcher);

        etArea3.addTextChangedListener(area3Watcher);
    }

    @Override
    public void showSubmitFailed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basicinfo;
    }

    @Override
    public void showEmailAuth(EmailAuthEntity entity) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key on ACTION_DOWN shows the back dialog and is consumed; other keys and
        // actions go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    showBackDialog();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showStreets(StreetEntity streetEntity) {
        // Same conversion as showProvinces; once a non-empty list arrives it is reused for every
        // later street tap.
        if (streetEntity.getRecords() != null && streetEntity.getRecords().size() > 0) {
            streetOptions = new ArrayList<>();
            for (int i = 0; i < streetEntity.getRecords().size(); i++) {
                AreaItem item = new AreaItem();
                item.setCode(streetEntity.getRecords().get(i).getStreetCode());
                item.setName(streetEntity.getRecords().get(i).getStreetName());
                streetOptions.add(item);
            }
            showAddressDialog("street", streetOptions);
        }
    }

}
