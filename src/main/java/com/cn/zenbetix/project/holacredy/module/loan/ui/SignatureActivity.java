/*
 * Collects a hand-drawn signature on a PainterView in landscape and uploads it through
 * SignaturePresenter. Confirm uploads only when the painter reports that it was touched, encoding
 * its bitmap with BitmapEncoder; otherwise it shows a prompt. When the presenter reports success
 * through onActionDone, the activity posts event code 10018 on EventBus. The activity closes
 * itself only when it receives code 10019 on the main thread. Upload outcomes are recorded as
 * analytics clicks through FirebaseUtils.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.project.tx_frame.widget.PainterView;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.ThreadMode;

import app.loan.contract.PendingActionView;
import app.loan.contract.SignaturePresenter;

import util.BitmapEncoder;
import util.ClickUtils;

/**
 * 手绘签名
 */
public class SignatureActivity extends BaseBarActivity<SignaturePresenter> implements PendingActionView{

    @BindView(R.id.linepath)
    PainterView painter;

    /**
     * Read from the "entity" intent extra, which SignatureTipsActivity fills when it starts this
     * screen.
     */
    private ApplyLoanEntity entity;

    @OnClick({R.id.ll_confirm, R.id.ll_close, R.id.ll_clear})
    public void onClick(View v) {
        if (!ClickUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.ll_confirm:
                    // An untouched painter is never uploaded; the user gets
                    // R.string.please_perfect instead.
                    if(painter.getTouched()){
                        FirebaseUtils.submitClick(this, "loan_sign_upload");
                        Bitmap bitmap = painter.getBitmap();
                        // The bitmap is encoded before it is handed over, so the presenter
                        // receives the encoded form and not the Bitmap itself.
                        presenter.upload(BitmapEncoder.encode(bitmap));
                    }else{
                        showTip(R.string.please_perfect);
                    }
                    break;
                case R.id.ll_close:
                    goBack();
                    break;
                case R.id.ll_clear:
                    painter.clear();
                    break;
            }
        }
    }

    /**
     * Receives Integer events from EventBus on the main thread. Only code 10019 hides the loading
     * indicator and closes the screen; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoan(Integer what) {
        if (10019 == what.intValue()) {
            dismissLoading();
            this.goBack();
        }
    }

    @Override
    protected SignaturePresenter createPresenter() {
        return new SignaturePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    protected boolean useBaseLayout() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isLandscape() {
        return true;
    }

    @Override
    protected void onResume() {
        // Puts landscape back on every resume if the orientation was changed, and does so before
        // the base onResume runs.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    @Override
    protected void initViews() {
        FirebaseUtils.submitPageVisit(this, "loan_sign");
        // The presenter's step is set to "18" here, before any confirm tap can start an upload.
        presenter.setStep("18");

        entity = (ApplyLoanEntity) getIntent().getSerializableExtra("entity");
        // Each setup of the views starts from an empty canvas.
        painter.clear();
    }

    @Override
    public void onActionDone() {
        FirebaseUtils.submitClick(this, "loan_sign_upload_success");
        // Success only posts 10018 rather than closing the screen; this activity itself closes on
        // 10019.
        EventBus.getDefault().post(10018);
    }

    @Override
    public void showError(String error) {
        FirebaseUtils.submitClick(this, "loan_sign_upload_error");
        showTipMessage(error);
    }
}
