package com.cn.zenbetix.project.holacredy.module.repayment.ui;

import android.widget.ImageView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.CouponUnUseDialog;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import app.repayment.RepayUploadPresenter;
import app.repayment.RepayUploadView;
import util.BitmapEncoder;
import util.ClickUtils;
import util.PreferenceUtils;

/**
 * Preview and upload of a repayment proof picked in RepayActivity: "photo" brings the picture as
 * "base64", "album" left it in the "loan" store under "repay_base64". With an unused coupon
 * ("unUse" = "1") CouponUnUseDialog is asked first; using the coupon returns to RepayActivity.
 */
public class RepayPictureActivity extends BaseBarActivity<RepayUploadPresenter> implements RepayUploadView {
    private String base64;

    @Override
    protected RepayUploadPresenter createPresenter() {
        return new RepayUploadPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repay_picture;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.tab_repayment);
        base64 = "photo".equals(getIntent().getStringExtra("type")) ? getIntent().getStringExtra("base64")
                : PreferenceUtils.getInstance("loan").getString("repay_base64");
        ((ImageView) findViewById(R.id.iv_picture)).setImageBitmap(BitmapEncoder.decode(base64));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            if ("1".equals(getIntent().getStringExtra("unUse"))) {
                CouponUnUseDialog dialog = new CouponUnUseDialog(this, new CouponUnUseDialog.OnListener() {
                    @Override
                    public void onCouponUse() {
                        goBack();
                    }

                    @Override
                    public void onCouponUnUse() {
                        upload();
                    }
                });
                dialog.setCancelable(false);
                DialogUtils.setDialogCenter(this, dialog);
            } else {
                upload();
            }
        });
    }

    private void upload() {
        presenter.uploadRepayPic(getIntent().getStringExtra("amount"), getIntent().getStringExtra("loanId"),
                base64, getIntent().getStringExtra("repayId"), getIntent().getStringExtra("fileName"));
    }

    @Override
    public void showUploadSuccess() {
        showTipMessage("Comprobante enviado");
        // RepayActivity reloads its banks (10013), the bills reload (10005).
        EventBus.getDefault().post(10013);
        EventBus.getDefault().post(10005);
        goBack();
    }

    @Override
    public void showError(String msg) {
        showTipMessage(msg);
    }
}
