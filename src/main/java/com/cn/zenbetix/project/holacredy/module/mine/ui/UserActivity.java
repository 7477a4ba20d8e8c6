package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.HeadEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.UserEntity;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;

import app.mvp.MinePresenter;
import app.mvp.MineView;
import util.BitmapEncoder;
import util.ClickUtils;
import util.PreferenceUtils;
import util.StringUtils;

/**
 * Profile details ("url" = avatar shown by MineFragment): a gallery pick uploads a new avatar, and
 * logout clears the stored session and posts 10000.
 */
public class UserActivity extends BaseBarActivity<MinePresenter> implements MineView {
    private ImageView ivHead;
    private TextView tvName, tvMobile, tvEmail, tvCard;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void initViews() {
        setTitle("Mi perfil");
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        tvEmail = findViewById(R.id.tv_email);
        tvCard = findViewById(R.id.tv_card);
        loadHead(getIntent().getStringExtra("url"));
        ivHead.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), 1);
            }
        });
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                presenter.exit();
            }
        });
        presenter.loadUserInfo();
    }

    private void loadHead(String url) {
        if (!StringUtils.isEmpty(url)) {
            Glide.with(this).load(url).placeholder(R.mipmap.ic_mine_head_default)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                presenter.submitHead(BitmapEncoder.encode(BitmapFactory.decodeStream(in)));
            } catch (IOException e) {
                showTipMessage(e.getMessage());
            }
        }
    }

    @Override
    public void showUserInfo(UserEntity userEntity) {
        tvName.setText(userEntity.getUserName());
        tvMobile.setText(userEntity.getUserPhone());
        tvEmail.setText(userEntity.getUserMail());
        tvCard.setText(userEntity.getUserCard());
    }

    @Override
    public void onExited() {
        PreferenceUtils.getInstance("loan").put("email", "");
        PreferenceUtils.getInstance("loan").put("accountId", "");
        PreferenceUtils.getInstance("loan").put("reftoken", "");
        PreferenceUtils.getInstance("loan").put("token", "");
        PreferenceUtils.getInstance("loan").put("mobile", "");
        EventBus.getDefault().post(10000);
        goBack();
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }

    @Override
    public void showHead(HeadEntity headEntity) {
        loadHead(headEntity.getAvatarUrl());
        // MineFragment reloads the user and shows the new avatar.
        EventBus.getDefault().post(10009);
    }
}
