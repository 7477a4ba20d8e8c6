/*
 * Hosts a PSE payment page in a WebView, loading the URL from the "pseURL" intent extra and
 * exposing the activity to page script under the name "android". The page reports success through
 * onPSEPaySuccess, which sets paymentDone. The back key, the left title-bar button and the page's
 * refreshPSE call all lead to onExitRequested. That method either shows PSEDialog, when no success
 * was reported, or asks the presenter to check the result. The presenter answers through
 * showPseSuccess or showPseError, which close the earlier screens of the purchase flow. Whenever a
 * page from the same origin as pseUrl finishes loading, the session data is passed into it as
 * JSON.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.app.MyApplication;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.H5UserEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.PSEBankActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.RepayActivity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.PSEDialog;
import com.google.gson.GsonBuilder;
import com.rg.holacredy.pro.R;

import app.repayment.PseResultPresenter;
import app.repayment.PseResultView;

import org.greenrobot.eventbus.EventBus;

import util.AppUtils;
import util.ClickUtils;
import util.NetworkUtils;

public class GoodsRepayByPSEActivity extends BaseBarActivity<PseResultPresenter> implements PseResultView {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv)
    TextView tv;
    private PSEDialog pseDialog;
    /**
     * Set to true by shouldOverrideUrlLoading when a link is not redirected back to pseUrl; once
     * true, the URL label tv stays hidden.
     */
    private boolean navigated;
    /**
     * Taken from the intent; it is both the start page and the origin that isPseOrigin compares
     * against, and a missing extra leaves it null so nothing is loaded.
     */
    private String pseUrl;
    /**
     * Written on the JavaScript bridge thread and read on the UI thread; nothing in this class
     * sets it back to false.
     */
    private boolean paymentDone;

    @Override
    @SuppressLint("JavascriptInterface")
    protected void initViews() {
        setGrayTitleBar("Pago en proceso");
        FirebaseUtils.submitPageVisit(this, "goods_repaypse");
        pseUrl = getIntent().getStringExtra("pseURL");
        tv.setText(pseUrl);
        // Loading starts here; the clients, bridge and settings below are attached during the same
        // UI-thread call.
        loadPseUrl();
        webView.setWebChromeClient(new PseWebChromeClient());
        webView.setWebViewClient(new PseWebViewClient());
        // Page script reaches the two @JavascriptInterface methods as
        // window.android.onPSEPaySuccess() and window.android.refreshPSE().
        webView.addJavascriptInterface(this, "android");
        initWebSettings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pse;
    }

    @Override
    protected PseResultPresenter createPresenter() {
        return new PseResultPresenter();
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // Repeated fast taps are ignored so the exit check does not run twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_left) {
            onExitRequested();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so leaving always goes through onExitRequested
        // instead of finishing directly.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            onExitRequested();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called by page script off the UI thread; it only logs and records the flag, and the result
     * is checked on exit.
     */
    @JavascriptInterface
    public void onPSEPaySuccess() {
        FirebaseUtils.submitClick(this, "goods_repaypse_success");
        paymentDone = true;
    }

    @JavascriptInterface
    public void refreshPSE() {
        // Posted to the UI thread because onExitRequested may show a dialog, and bridge calls
        // arrive on a WebView background thread.
        runOnUiThread(() -> onExitRequested());
    }

    private void onExitRequested() {
        // Without a success report from the page, the user gets PSEDialog, whose listener ends the
        // flow through finishPaymentFlow.
        if (!paymentDone) {
            showDialog();
            FirebaseUtils.submitClick(this, "goods_repaypse_fail");
            return;
        }
        // The outcome arrives later in showPseSuccess or showPseError.
        presenter.checkPseResult();
    }

    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        // LOAD_NO_CACHE makes every load fetch the payment page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * Static so that it can serve as the PSEDialog listener by method reference. It posts 10005 on
     * EventBus, closes GoodsPSEBankActivity, and then calls the no-argument finishActivity.
     */
    private static void finishPaymentFlow() {
        EventBus.getDefault().post(10005);
        ActivityManager.getAppManager().finishActivity(GoodsPSEBankActivity.class);
        ActivityManager.getAppManager().finishActivity();
    }

    private boolean isPseOrigin(String url) {
        if (TextUtils.isEmpty(pseUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse(pseUrl);
        Uri target = Uri.parse(url);
        // The check on base host guards the equalsIgnoreCase call, and a null target host simply
        // makes that call return false.
        return base.getHost() != null
                && TextUtils.equals(base.getScheme(), target.getScheme())
                && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    private void loadPseUrl() {
        // Offline or with an empty URL, nothing is loaded and no retry is scheduled here.
        if (NetworkUtils.isConnected(this)) {
            if (!TextUtils.isEmpty(pseUrl)) {
                webView.loadUrl(pseUrl);
            }
        }
    }

    public class PseWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden, and the URL label shows only until the first navigation.
            // Below 100 the bar is shown again and updated.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                if (navigated) {
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                }
            } else {
                if (navigated) {
                    tv.setVisibility(View.GONE);
                }
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title)) {
            }
        }
    }

    public class PseWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // User data is only passed into pages from the PSE origin.
            if (isPseOrigin(url)) {
                H5UserEntity h5UserEntity = new H5UserEntity();
                h5UserEntity.setAccountId(CommonUtils.getAccountId());
                h5UserEntity.setEmail(CommonUtils.getEmail());
                h5UserEntity.setReftoken(CommonUtils.getRefToken());
                h5UserEntity.setVersion(AppUtils.getVersionName(MyApplication.getInstance()));
                h5UserEntity.setToken(CommonUtils.getToken());
                String json = new GsonBuilder().disableHtmlEscaping().create().toJson(h5UserEntity);
                // The JSON is passed as a single-quoted string argument to the page's getUserInfo
                // function.
                view.loadUrl("javascript:getUserInfo('" + json + "')");
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Both buttons cancel the request that hit the certificate error. The negative button
            // also calls goBack.
            AlertDialog.Builder builder = new AlertDialog.Builder(GoodsRepayByPSEActivity.this);
            builder.setMessage("Certificado SSL es inválido");
            builder.setPositiveButton(R.string.confirm,
                    (dialog, which) -> handler.cancel());
            builder.setNegativeButton(R.string.cancel,
                    (dialog, which) -> {
                        handler.cancel();
                        goBack();
                    });
            builder.create().show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            // When pseUrl is set and the hit test result is null, the page is reloaded from pseUrl
            // and the request is consumed by returning true.
            if (!TextUtils.isEmpty(pseUrl) && hitTestResult == null) {
                view.loadUrl(pseUrl);
                return true;
            }
            navigated = true;
            // The superclass String overload receives pseUrl rather than the request's URL.
            return super.shouldOverrideUrlLoading(view, pseUrl);
        }
    }

    private void showDialog() {
        // A new dialog is built on every call. It cannot be dismissed by back or an outside tap,
        // so the user must use its listener.
        pseDialog = new PSEDialog(this, dialogListener, R.style.auth_dialog);
        pseDialog.setCancelable(false);
        pseDialog.show();
    }

    PSEDialog.OnListener dialogListener = GoodsRepayByPSEActivity::finishPaymentFlow;

    @Override
    public void showPseSuccess() {
        EventBus.getDefault().post(10005);
        ActivityManager.getAppManager().finishActivity(RepayActivity.class);
        ActivityManager.getAppManager().finishActivity(PSEBankActivity.class);
        ActivityManager.getAppManager().finishActivity(GoodsPSEBankActivity.class);
        ActivityManager.getAppManager().finishActivity(GoodsStatementActivity.class);
        ActivityManager.getAppManager().finishActivity(GoodsDetailsActivity.class);
        ActivityManager.getAppManager().finishActivity(OrderListActivity.class);
        ActivityManager.getAppManager().finishActivity(OrderDetailsActivity.class);
        openActivity(OrderListActivity.class);
        ActivityManager.getAppManager().finishActivity();
    }

    @Override
    public void showPseError() {
        ActivityManager.getAppManager().finishActivity(RepayActivity.class);
        ActivityManager.getAppManager().finishActivity(PSEBankActivity.class);
        ActivityManager.getAppManager().finishActivity(OrderListActivity.class);
        ActivityManager.getAppManager().finishActivity(OrderDetailsActivity.class);
        ActivityManager.getAppManager().finishActivity(GoodsPSEBankActivity.class);
        ActivityManager.getAppManager().finishActivity(GoodsStatementActivity.class);
        ActivityManager.getAppManager().finishActivity(GoodsDetailsActivity.class);
        goBack();
    }
}
