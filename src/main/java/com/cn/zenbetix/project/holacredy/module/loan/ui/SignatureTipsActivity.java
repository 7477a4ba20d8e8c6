/*
 * Explains the signature step and forwards to SignatureActivity, passing along the ApplyLoanEntity
 * it received under "entity". It logs a page visit during setup and a click when tv_next is
 * pressed. The screen stays open after starting the next one, because onClick calls neither finish
 * nor goBack.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.rg.holacredy.pro.R;

import util.ClickUtils;

/**
 * 手绘签名说明
 */
public class SignatureTipsActivity extends BaseBarActivity {

    private ApplyLoanEntity entity;

    @OnClick({R.id.tv_next})
    public void onClick(View v) {
        if (!ClickUtils.isFastClick()) {
            if (v.getId() == R.id.tv_next) {
                FirebaseUtils.submitClick(this, "loan_signtips_confirm");

                Intent intent = new Intent(this, SignatureActivity.class);
                // The same object read in initViews is forwarded; it is null if this screen
                // received no "entity" extra.
                intent.putExtra("entity", entity);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void initViews() {
        setTitle(R.string.tab_loan);
        FirebaseUtils.submitPageVisit(this, "loan_signtips");

        entity = (ApplyLoanEntity) getIntent().getSerializableExtra("entity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature_tips;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
