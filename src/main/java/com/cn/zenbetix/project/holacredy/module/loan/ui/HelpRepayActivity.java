/*
 * Help page for the repayment quota, with the same layout pattern as the loan help page. Opening
 * it logs a Firebase "page_visit" event with page_name "help_repay". The next button posts 10007
 * on the default EventBus, then closes the page. The HelpView callbacks are empty, so presenter
 * results change nothing on screen.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RepayAmountEntity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import util.ClickUtils;

import mvp.HelpLoanPresenter;
import mvp.HelpView;

/**
 * 额度还款帮忙
 */
public class HelpRepayActivity extends BaseBarActivity<HelpLoanPresenter> implements HelpView {

    @Override
    protected HelpLoanPresenter createPresenter() {
        return new HelpLoanPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_repay;
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_next) {
            // The event is posted before the page closes, so subscribers receive it while this
            // activity is still finishing.
            EventBus.getDefault().post(10007);
            goBack();
        }
    }

    @Override
    protected void initViews() {
        setTitle(R.string.loan_help_quota);
        Bundle bundle = new Bundle();
        bundle.putString("page_name", "help_repay");
        FirebaseAnalytics.getInstance(this).logEvent("page_visit", bundle);
    }

    /**
     * The repay amount, loan application and message callbacks are left empty.
     */
    @Override
    public void onRepayAmount(RepayAmountEntity resultEntity) {

    }

    @Override
    public void onApplyLoan(ApplyLoanEntity resultEntity) {

    }

    @Override
    public void onMessage(String message) {

    }

}
