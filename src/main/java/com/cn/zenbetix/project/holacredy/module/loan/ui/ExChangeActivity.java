package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.widget.EditText;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.UserEntity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.ExchangeRecordActivity;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import app.mvp.CouponPresenter;
import app.mvp.CouponView;
import util.ClickUtils;
import util.StringUtils;

/**
 * Redeem-code screen opened from a push or message (jump type 10): the same exchange as
 * ExchangeDialog, as a page. A redeemed code refreshes the user (coupon and point counts).
 */
public class ExChangeActivity extends BaseBarActivity<CouponPresenter> implements CouponView {
    private EditText etCode;

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initViews() {
        setTitle("Canjear código");
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            if (StringUtils.isEmpty(etCode.getText().toString().trim())) {
                showTipMessage("Por favor, introduce el código de descuento");
            } else {
                FirebaseUtils.submitClick(this, "exchange_exchange");
                presenter.exchangeCode(etCode.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_history).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            FirebaseUtils.submitClick(this, "exchange_history");
            openActivity(ExchangeRecordActivity.class);
        });
    }

    @Override
    public void showExchangeSuccess(String message) {
        FirebaseUtils.submitClick(this, "exchange_btn_success");
        showTipMessage(message);
        etCode.setText("");
        EventBus.getDefault().post(10009);
    }

    @Override
    public void showExchangeError(String message) {
        FirebaseUtils.submitClick(this, "exchange_btn_fail");
        showTipMessage(message);
        etCode.setText("");
    }

    @Override
    public void showCouponGift(CouponGiftEntity couponGiftEntity, boolean isShowScan) {
    }

    @Override
    public void showUserInfo(UserEntity userEntity, boolean isFirstLoad) {
    }

    @Override
    public void showUserInfoError(boolean isFirstLoad) {
    }
}
