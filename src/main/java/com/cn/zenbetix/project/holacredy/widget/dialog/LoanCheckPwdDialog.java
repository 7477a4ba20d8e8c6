/*
 * Asks for the login password and submits it without a confirm button. init focuses the field,
 * schedules the keyboard and attaches the listeners from setEditDel. Their text watcher sends the
 * trimmed text to OnListener.checkLoginPwd and dismisses as soon as it is six characters long. The
 * forget link calls onForget but leaves the dialog open. Focus changes and text changes both drive
 * the clear icon's visibility.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 校验登录密码的弹窗
 */
public class LoanCheckPwdDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private OnListener mListener;

    private TextView tvForget;
    private ImageView mIvDel;
    private EditText mEtPwd;

    public LoanCheckPwdDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoanCheckPwdDialog(Context context, OnListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loan_checkpwd);
        init();
    }

    public void init() {
        mIvDel = findViewById(R.id.iv_del);
        mEtPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.tv_forget).setOnClickListener(this);
        // Focus is requested before setEditDel attaches the focus listener, so that listener does
        // not run for this first focus, and the clear icon keeps its layout visibility until the
        // text changes.
        showSoftInput(mEtPwd);
        setEditDel(mEtPwd, mIvDel, null, "");
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Only the forget link is registered with this handler, and the dialog stays shown after
        // onForget.
        if (v.getId() == R.id.tv_forget) {
            mListener.onForget();
        }
    }

    /**
     * 删除按钮添加清除事件，输入满6位时校验密码
     *
     * @param mEditText       输入框
     * @param mEditTextDelBtn 删除按钮
     */
    public void setEditDel(final EditText mEditText, final ImageView mEditTextDelBtn, TextView loginBtn, String refId) {
        // The clear icon is shown only while the field has focus and holds non-blank text; losing
        // focus always hides it.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!StringUtils.isEmpty(mEditText.getText().toString().trim())) {
                    mEditTextDelBtn.setVisibility(View.VISIBLE);
                } else {
                    mEditTextDelBtn.setVisibility(View.INVISIBLE);
                }
            } else {
                mEditTextDelBtn.setVisibility(View.INVISIBLE);
            }
        });

        // Clearing the text also fires afterTextChanged with empty text, which hides the icon
        // again.
        mEditTextDelBtn.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(mEditText.getText().toString().trim())) {
                mEditText.setText("");
                mEditTextDelBtn.setVisibility(View.INVISIBLE);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check uses the untrimmed text, so a field holding only spaces still shows
                // the clear icon here.
                if (StringUtils.isEmpty(s.toString())) {
                    mEditTextDelBtn.setVisibility(View.INVISIBLE);
                } else {
                    mEditTextDelBtn.setVisibility(View.VISIBLE);
                }
                // Length is counted after trimming. For example, "12345 " counts as five
                // characters and does not submit, while a sixth real character submits at once and
                // the dialog is dismissed.
                if (6 == mEtPwd.getText().toString().trim().length()) {
                    mListener.checkLoginPwd(mEtPwd.getText().toString().trim());
                    dismiss();
                }
            }
        });

    }

    /**
     * 获取焦点，延时显示键盘
     *
     * @param et 输入框
     */
    public void showSoftInput(final EditText et) {
        // Makes the field focusable and requests focus so the keyboard has a target when the timer
        // fires.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        et.requestFocusFromTouch();
        // A new Timer runs this task once on its own background thread after 498 ms, which delays
        // the keyboard request until after focus is set.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et, 1);
            }

        }, 498L);

    }

    public interface OnListener {
        void onForget();

        void checkLoginPwd(String pwd);
    }

}
