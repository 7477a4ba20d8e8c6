package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.module.mine.entity.MobileEntity;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.ClickUtils;

/**
 * Shows the bound mobile ("mobile") and starts the change: e-mail code first
 * (ChangeMobileCheckEmailActivity), then the new number, whose MobileEntity updates this screen.
 */
public class UserMobileActivity extends BaseBarActivity<BasePresenter> {
    private TextView tvMobile;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_mobile;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.UserinfoActivity_card_mobile);
        tvMobile = findViewById(R.id.tv_mobile);
        tvMobile.setText(getIntent().getStringExtra("mobile"));
        findViewById(R.id.tv_change).setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                openActivity(ChangeMobileCheckEmailActivity.class);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMobileChanged(MobileEntity entity) {
        tvMobile.setText(entity.getMobile());
    }
}
