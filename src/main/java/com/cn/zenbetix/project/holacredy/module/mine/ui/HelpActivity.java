package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.widget.EditText;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.widget.SubmitFeedbackDialog;
import com.rg.holacredy.pro.R;

import app.mvp.FeedbackPresenter;
import app.mvp.FeedbackView;
import util.ClickUtils;
import util.StringUtils;

/**
 * Help: a feedback message sent with the stored e-mail (SubmitFeedbackDialog confirms and closes
 * the screen), and the way to ContactUsActivity.
 */
public class HelpActivity extends BaseBarActivity<FeedbackPresenter> implements FeedbackView {
    private EditText etFeedback;

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initViews() {
        setTitle("Ayuda");
        etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            if (StringUtils.isEmpty(etFeedback.getText().toString().trim())) {
                showTip(R.string.please_perfect);
            } else {
                presenter.submitFeedback(etFeedback.getText().toString().trim());
            }
        });
        findViewById(R.id.rl_contact).setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                openActivity(ContactUsActivity.class);
            }
        });
    }

    @Override
    public void showFeedbackSuccess() {
        SubmitFeedbackDialog dialog = new SubmitFeedbackDialog(this, this::goBack);
        dialog.setCancelable(false);
        DialogUtils.setDialogCenter(this, dialog);
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }
}
