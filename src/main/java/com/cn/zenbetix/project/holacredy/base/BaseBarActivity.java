package com.cn.zenbetix.project.holacredy.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cn.zenbetix.project.holacredy.module.loan.ui.CameraSelfActivity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoadingDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.PowerDialog;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the app's screens: the title bar above the screen's layout, the bound views, the
 * presenter, the loading dialog, the event bus when asked for, and shared helpers.
 */
public abstract class BaseBarActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected P presenter;
    protected Context context;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    private View titleBar;
    private TextView tvTitle;
    private final PublishSubject<Boolean> destroyed = PublishSubject.create();

    /**
     * May return null for a screen without a presenter.
     */
    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Screens that take pictures explain the camera permission before it is asked for.
     */
    protected boolean needsPowerDialog() {
        return false;
    }

    /**
     * Hides the title bar.
     */
    protected boolean isBackHidden() {
        return false;
    }

    /**
     * false shows the screen's layout alone, without the title bar.
     */
    protected boolean useBaseLayout() {
        return true;
    }

    protected boolean isLandscape() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        ActivityManager.getAppManager().addActivity(this);
        if (useBaseLayout()) {
            setContentView(R.layout.activity_base);
            getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.fl_base_content));
            titleBar = findViewById(R.id.rl_title_bar);
            tvTitle = findViewById(R.id.tv_bar_title);
            findViewById(R.id.iv_left).setOnClickListener(v -> goBack());
            if (isBackHidden()) {
                titleBar.setVisibility(View.GONE);
            }
        } else {
            setContentView(getLayoutId());
        }
        unbinder = ButterKnife.bind(this);
        loadingDialog = LoadingDialog.getInstance(this);
        loadingDialog.setCancelable(false);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(true);
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        dismissLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        ActivityManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    protected void setWhiteTitle(String title) {
        setTitle(title);
        titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    protected void setWhiteTitleRes(int titleRes) {
        setWhiteTitle(getString(titleRes));
    }

    protected void setGrayTitleBar(String title) {
        setTitle(title);
        titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f7f7f7));
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void navigateToLogin() {
        openActivity(LoginActivity.class);
    }

    /**
     * Requests run on the io thread, answers come on the main thread, and nothing arrives after
     * the screen is destroyed.
     */
    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed);
    }

    protected void showTip(int resId) {
        showTipMessage(getString(resId));
    }

    protected void showTipMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void goBack() {
        finish();
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void focusAndShowKeyboard(final EditText editText) {
        editText.requestFocus();
        editText.post(() -> ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
    }

    protected void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    protected void setButtonEnabled(TextView button, boolean enabled) {
        button.setEnabled(enabled);
    }

    /**
     * The clear icon shows while the field holds text; tapping it empties the field and disables
     * the button until the screen's own checks enable it again.
     */
    protected void bindInputValidation(final EditText editText, final ImageView clear, final TextView button, String type) {
        clear.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        clear.setOnClickListener(v -> {
            editText.setText("");
            setButtonEnabled(button, false);
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Opens the selfie camera (CameraSelfActivity, "take_type"); its picture comes back in
     * onActivityResult with result code 17. Screens with needsPowerDialog() first explain the
     * permission while it is not granted.
     */
    protected void checkCameraPermission(final int takeType) {
        if (needsPowerDialog() && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            new PowerDialog(this, () -> openCamera(takeType), R.string.xiangji_error2, R.style.auth_dialog).show();
        } else {
            openCamera(takeType);
        }
    }

    private void openCamera(int takeType) {
        startActivityForResult(new Intent(this, CameraSelfActivity.class).putExtra("take_type", takeType), takeType);
    }
}
