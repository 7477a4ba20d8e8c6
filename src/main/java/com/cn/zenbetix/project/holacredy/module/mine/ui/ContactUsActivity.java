/*
 * Shows the customer-service contact screen. On start it asks VersionPresenter for version data,
 * and showVersion stores the customer-service number from it, displays it and makes the layout
 * visible. Taps on the WhatsApp row or the copy button both use that stored number, so they rely
 * on showVersion having run first. Rapid repeat taps are ignored through ClickUtils.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.main.entity.VersionEntity;
import com.cn.zenbetix.project.holacredy.utils.CopyUtils;
import com.rg.holacredy.pro.R;

import app.mvp.VersionPresenter;
import app.mvp.VersionView;
import constant.WhatsAppConstants;
import util.AppUtils;
import util.ClickUtils;

/**
 * 联系我们
 */

public class ContactUsActivity extends BaseBarActivity<VersionPresenter> implements VersionView {

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_whatsapp)
    TextView tvWhatsApp;

    /**
     * Set only in showVersion; until then it is null, and onClick uses it without a check.
     */
    private String customerService;

    @Override
    protected VersionPresenter createPresenter() {
        return new VersionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contactus;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.ContactActivity_title);
        presenter.checkVersion();
    }


    @Override
    public void showVersion(VersionEntity entity) {
        customerService = entity.getCustomerService();
        tvWhatsApp.setText(customerService);
        // The layout is revealed only after the number has been filled in.
        layout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rl_whatsapp, R.id.tv_copy})
    public void onClick(View view) {
        // Drops a tap that follows the previous one too quickly, so the intent is not started
        // twice.
        if(ClickUtils.isFastClick()) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_whatsapp:
                if (AppUtils.isAppInstalled(this, WhatsAppConstants.PACKAGE_NAME)) {
                    String url = "https://api.whatsapp.com/send?phone=" + customerService;

                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    AppUtils.openApp(this, "com.facebook.katana");
                }
                break;
            case R.id.tv_copy:
                // The confirmation is shown before the copy and is fixed Spanish text, not a
                // string resource.
                showTipMessage("Copiado con éxito");
                CopyUtils.copy(this, customerService);
                break;
            default:
                break;
        }
    }

}
