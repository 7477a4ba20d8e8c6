package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.widget.EditText;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BasicInfoItemEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsVerifyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.DataStatusEntity;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.BasicDataDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.ContactsBackDialog;
import com.rg.holacredy.pro.R;

import java.util.ArrayList;
import java.util.List;

import app.loan.contract.ContactsPresenter;
import app.loan.contract.ContactsView;
import util.ClickUtils;
import util.StringUtils;

/**
 * Contacts step of the application: two emergency contacts (relationship, name, phone). Then the
 * ID card step, or the review page when the ID card is already done.
 */
public class ContactsActivity extends BaseBarActivity<ContactsPresenter> implements ContactsView {
    private TextView[] tvRelation;
    private EditText[] etName;
    private EditText[] etPhone;
    private List<String> relationships = new ArrayList<>();
    private String popupText;

    @Override
    protected ContactsPresenter createPresenter() {
        return new ContactsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.tab_loan);
        tvRelation = new TextView[]{findViewById(R.id.tv_relation1), findViewById(R.id.tv_relation2)};
        etName = new EditText[]{findViewById(R.id.et_name1), findViewById(R.id.et_name2)};
        etPhone = new EditText[]{findViewById(R.id.et_phone1), findViewById(R.id.et_phone2)};
        for (TextView relation : tvRelation) {
            relation.setOnClickListener(v -> {
                if (relationships == null || relationships.isEmpty()) {
                    presenter.loadBasicInfo();
                } else {
                    DialogUtils.setDialogBottom(this, new BasicDataDialog(this,
                            (item, position) -> relation.setText(item), 0, relationships, relation.getHint().toString()));
                }
            });
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        presenter.loadBasicInfo();
        presenter.loadAuthSteps();
    }

    private void submit() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String[][] contacts = new String[2][];
        for (int i = 0; i < 2; i++) {
            contacts[i] = new String[]{tvRelation[i].getText().toString(), etName[i].getText().toString().trim(), etPhone[i].getText().toString().trim()};
            if (StringUtils.isEmpty(contacts[i][0]) || StringUtils.isEmpty(contacts[i][1]) || StringUtils.isEmpty(contacts[i][2])) {
                showTip(R.string.please_perfect);
                return;
            }
            if (!StringUtils.isPhoneNumber(contacts[i][2])) {
                showTip(R.string.incorrect_format);
                return;
            }
        }
        presenter.submitContacts(contacts[0], contacts[1]);
    }

    @Override
    public void showBasicInfo(BasicInfoItemEntity data) {
        relationships = data.getContactsRelationship();
    }

    @Override
    public void showAuthSteps(ApplyEntity data) {
        popupText = data.getContactsPopupText();
    }

    @Override
    public void showContactsVerify(ContactsVerifyEntity data) {
        openActivity(data.getIdCardAuth() == 0 ? UploadIDCardPicActivity.class : ApplyExamineActivity.class);
        finish();
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }

    @Override
    public void showDataStatus(DataStatusEntity data) {
    }

    @Override
    public void onBasicInfoSubmitted() {
    }

    /**
     * Asks before leaving the unfinished step.
     */
    @Override
    protected void goBack() {
        DialogUtils.setDialogCenter(this, new ContactsBackDialog(this, new ContactsBackDialog.OnListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onContinue() {
            }
        }, popupText));
    }

    @Override
    public void onBackPressed() {
        goBack();
    }
}
