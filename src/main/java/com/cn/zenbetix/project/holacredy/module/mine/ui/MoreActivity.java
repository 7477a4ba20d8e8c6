/*
 * Shows the installed app version and asks VersionInfoPresenter for the latest published one.
 * showVersionInfo compares the two and switches a second label between an enabled, highlighted
 * update prompt and a disabled, grey state. Tapping that label or the comment row opens the app's
 * store page through AppUtils.openMarket, using the package name.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.VersionInfoPresenter;
import app.mvp.VersionInfoView;

import com.bumptech.glide.Glide;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.main.entity.VersionEntity;
import com.rg.holacredy.pro.R;

import util.AppUtils;

public class MoreActivity extends BaseBarActivity<VersionInfoPresenter> implements VersionInfoView{
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_version2)
    TextView tvVersion2;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected VersionInfoPresenter createPresenter() {
        return new VersionInfoPresenter();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.MoreActivity_title);
        Glide.with(this).load(R.mipmap.ic_logo).centerCrop().into(ivLogo);
        tvVersion.setText(AppUtils.getVersionName(MoreActivity.this));
        // The comparison in showVersionInfo runs only after this check returns.
        presenter.checkVersion();

    }


    @Override
    public void showVersionInfo(VersionEntity versionUserEntity) {

        String currVersionName = AppUtils.getVersionName(MoreActivity.this);
        // Only a result of -1 shows the update prompt. Any other value, including the one for
        // equal versions, takes the else branch.
        int re = AppUtils.compareVersion(currVersionName, versionUserEntity.getVersion());
        if (-1 == re) {
            tvVersion2.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary));
            tvVersion2.setText("Nueva versi\u00f3n disponible");
            // Enabled so that a tap reaches onClick and opens the store, along with the arrow
            // icon.
            tvVersion2.setEnabled(true);
            ivMore.setVisibility(View.VISIBLE);

        } else {
            tvVersion2.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_333333));
            // A disabled label takes no taps, so the store link then stays reachable only through
            // the comment row.
            tvVersion2.setEnabled(false);
            tvVersion2.setText("La última versión");
            ivMore.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.rl_comment, R.id.tv_version2})
    public void onClick(View v) {
        // Both ids fall through to the same store call.
        switch (v.getId()) {
            case R.id.rl_comment:
            case R.id.tv_version2:
                AppUtils.openMarket(MoreActivity.this, getPackageName());
                break;
        }
    }
}
