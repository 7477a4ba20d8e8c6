/*
 * Shows one outcome screen chosen by the intent's string extra "type". initViews makes one of
 * seven LinearLayout panels visible and fills in its text. The enter button and the hardware back
 * key both leave through exitPage, which opens MainActivity first only for "repayment_examine". On
 * entry the screen also finishes any open MyLoanActivity and RepayDetailsActivity. It has no
 * presenter.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.MyLoanActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.RepayDetailsActivity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

/**
 * 结果页面
 */
public class ResultActivity extends BaseBarActivity {

    @BindView(R.id.ll_examine)
    LinearLayout llExamine;

    @BindView(R.id.ll_frozen)
    LinearLayout llFrozen;

    @BindView(R.id.ll_lower)
    LinearLayout llLower;

    @BindView(R.id.ll_refuse)
    LinearLayout llRefuse;

    @BindView(R.id.ll_success)
    LinearLayout llSuccess;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.ll_lock)
    LinearLayout llLock;

    @BindView(R.id.tv_enter)
    TextView tvEnter;

    @BindView(R.id.tv_examine)
    TextView tvExamine;

    @BindView(R.id.tv_lower1)
    TextView tvLower1;

    @BindView(R.id.tv_lower2)
    TextView tvLower2;

    @BindView(R.id.tv_lower3)
    TextView tvLower3;

    /**
     * Replaced from the intent in initViews and becomes null if the extra is absent. Every
     * comparison calls equals on the literal, so a null type matches no branch instead of
     * throwing.
     */
    private String type = "";

    /**
     * Only filled for type "lower"; for every other type it stays an empty string.
     */
    private String minLoanAmount = "";

    @OnClick({R.id.tv_enter})
    public void onClick(View v) {
        // Taps that ClickUtils.isFastClick flags are dropped, so a quick double tap cannot run
        // exitPage twice.
        if (!ClickUtils.isFastClick()) {
            if (v.getId() == R.id.tv_enter) {
                exitPage();
            }
        }
    }

    /**
     * 退出页面
     */
    private void exitPage() {
        // Only this type opens MainActivity before going back; every other type simply returns to
        // the screen underneath.
        if ("repayment_examine".equals(type)) {
            openActivity(MainActivity.class);
        }
        goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed. Returning true suppresses the default
        // back handling, so exitPage alone decides the destination.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitPage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initViews() {
        setTitle(R.string.result);
        type = getIntent().getStringExtra("type");

        //关闭还款相关页面
        ActivityManager.getAppManager().finishActivity(MyLoanActivity.class);
        ActivityManager.getAppManager().finishActivity(RepayDetailsActivity.class);

        // The branches exclude each other, and an unknown or missing type leaves every panel as
        // the layout defines it. Example: with type "lower" and minLoanAmount "500", tvLower1 and
        // tvLower3 both end in "$" followed by StringUtils.formatAmount("500").
        if ("lower".equals(type)) {//额度低于贷款
            minLoanAmount = getIntent().getStringExtra("minLoanAmount");
            tvLower1.setText("El préstamo mínimo es $" + StringUtils.formatAmount(minLoanAmount));
            tvLower2.setText("Tu cupo disponible es menor que");
            tvLower3.setText("$" + StringUtils.formatAmount(minLoanAmount));
            llLower.setVisibility(View.VISIBLE);
        } else if ("frozen".equals(type)) {
            llFrozen.setVisibility(View.VISIBLE);
        } else if ("examine".equals(type)) {
            llExamine.setVisibility(View.VISIBLE);
        } else if ("refuse".equals(type)) {
            llRefuse.setVisibility(View.VISIBLE);
        } else if ("success".equals(type)) {
            llSuccess.setVisibility(View.VISIBLE);
            // The success panel is the only one that relabels the enter button, using R.string.ok.
            tvEnter.setText(getResources().getString(R.string.ok));
        } else if ("repayment_examine".equals(type)) {
            // Reuses the examine panel with a repayment-specific message; exitPage treats this
            // type differently from the plain "examine".
            llExamine.setVisibility(View.VISIBLE);
            tvExamine.setText(getResources().getString(R.string.LoanResult_examine));
        } else if ("empty".equals(type)) {
            llEmpty.setVisibility(View.VISIBLE);
        }else if ("lock".equals(type)) {
            llLock.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter to call.
        return null;
    }
}
