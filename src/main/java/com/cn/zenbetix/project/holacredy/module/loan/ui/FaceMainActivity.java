package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.content.Intent;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.rg.holacredy.pro.R;

import util.ClickUtils;

/**
 * Selfie step of the application: opens the selfie camera and hands its picture (result 17,
 * "bitmapBase64") to PhotoSelfieActivity, which uploads it and closes this page.
 */
public class FaceMainActivity extends BaseBarActivity<BasePresenter> {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_main;
    }

    @Override
    protected boolean needsPowerDialog() {
        return true;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.tab_loan);
        findViewById(R.id.tv_start).setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                checkCameraPermission(1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (17 == resultCode) {
            startActivity(new Intent(this, PhotoSelfieActivity.class).putExtra("base64", data.getStringExtra("bitmapBase64")));
        }
    }
}
