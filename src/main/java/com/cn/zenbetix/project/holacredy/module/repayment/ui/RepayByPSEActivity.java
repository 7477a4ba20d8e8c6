/*
 * Shows the PSE payment page in a WebView, loading the url from the intent only when the network
 * is connected. The page talks back through a JavaScript bridge named "android": onPSEPaySuccess
 * marks the payment as paid, and refreshPSE runs the same exit check as the back key. Leaving
 * before payment opens PSEDialog, whose listener closes the repayment screens; after payment the
 * presenter checks the result and answers through showPseSuccess or showPseError. When a page from
 * the start url's origin finishes loading, the user's account data and tokens are passed to its
 * getUserInfo function as JSON.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.ui;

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
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.PSEDialog;
import com.google.gson.GsonBuilder;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import app.repayment.PseResultPresenter;
import app.repayment.PseResultView;

import util.AppUtils;
import util.ClickUtils;
import util.NetworkUtils;

public class RepayByPSEActivity extends BaseBarActivity<PseResultPresenter> implements PseResultView {
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv)
    TextView tv;
    //PSE
    private String url;
    /**
     * Set only by the page through the bridge; it decides whether leaving asks for confirmation or
     * checks the result.
     */
    private boolean paid;
    /**
     * Set once a navigation reaches the default branch of shouldOverrideUrlLoading, after which
     * the url text is hidden.
     */
    private boolean redirected;
    private PSEDialog pseDialog;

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
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_left:
                FirebaseUtils.submitClick(this,"PSE_leftback");
                confirmExit();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and routed through confirmExit, so the page cannot be left
        // without the dialog or the result check.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit() {
        if (!paid) {
            showDialog();
        } else {
            presenter.checkPseResult();
        }
    }

    @JavascriptInterface
    public void onPSEPaySuccess() {
        paid = true;
        FirebaseUtils.submitClick(this,"PSE_success");

    }

    @JavascriptInterface
    public void refreshPSE() {
        // Bridge calls do not run on the UI thread, so confirmExit, which shows a dialog or calls
        // the presenter, is posted to it.
        runOnUiThread(() -> confirmExit());
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initViews() {
        setGrayTitleBar("Pago en proceso");
        FirebaseUtils.submitClick(this,"PSE_page");
        url = getIntent().getStringExtra("url");
        tv.setText(url);
        loadPageUrl();
        webView.setWebChromeClient(new PaymentWebChromeClient());
        webView.setWebViewClient(new PaymentWebViewClient());
        webView.addJavascriptInterface(this, "android");
        setupWebSettings();
    }

    private void setupWebSettings() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must stay enabled for the bridge and the getUserInfo call to work; with cache
        // disabled, every load fetches the page again.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    private void loadPageUrl() {
        if (NetworkUtils.isConnected(this) && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public class PaymentWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            TextUtils.isEmpty(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden and the url text is shown unless a redirect has happened.
            // Below 100 the bar is shown with the current value, so 40 sets it to 40.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                if (isPaySuccess()) {
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                }
            } else {
                if (isPaySuccess()) {
                    tv.setVisibility(View.GONE);
                }
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    private boolean isPaySuccess() {
        return redirected;
    }

    public class PaymentWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Only pages from the start url's origin receive the user JSON; any other page just
            // finishes normally.
            if (!isSameOriginAsStartPage(url)) {
                super.onPageFinished(view, url);
                return;
            }
            H5UserEntity entity = new H5UserEntity();
            entity.setAccountId(CommonUtils.getAccountId());
            entity.setEmail(CommonUtils.getEmail());
            entity.setReftoken(CommonUtils.getRefToken());
            entity.setVersion(AppUtils.getVersionName(MyApplication.getInstance()));
            entity.setToken(CommonUtils.getToken());
            // HTML escaping is disabled so characters such as '=' stay literal; the JSON is placed
            // inside single quotes in a javascript: url.
            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(entity);
            view.loadUrl("javascript:getUserInfo('" + json + "')");
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            WebView.HitTestResult result = view.getHitTestResult();
            // When a start url exists and the hit test result is null, the start url is reloaded
            // and the navigation is consumed; otherwise the request is marked as a redirect and
            // handed to the default handling.
            if (!TextUtils.isEmpty(getUrl()) && result == null) {
                view.loadUrl(getUrl());
                return true;
            }
            redirected = true;
            return super.shouldOverrideUrlLoading(view, getUrl());
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(RepayByPSEActivity.this);
            builder.setMessage("Certificado SSL es inválido");
            builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
                //Se cancela la solicitud
                handler.cancel();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                //Se cancela la solicitud
                handler.cancel();
                goBack();
            });
            builder.create().show();
        }
    }


    private String getUrl() {
        return url;
    }

    private boolean isSameOriginAsStartPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(getUrl())) {
            return false;
        }
        Uri start = Uri.parse(getUrl());
        Uri page = Uri.parse(pageUrl);
        return start.getHost() != null
                && start.getHost().equalsIgnoreCase(page.getHost())
                && start.getScheme() != null
                && start.getScheme().equalsIgnoreCase(page.getScheme())
                && start.getPort() == page.getPort();
    }

    private void showDialog(){
        // A new dialog is built on each call and cannot be cancelled, so it closes only through
        // its own buttons.
        pseDialog = new PSEDialog(this,dialogListener,R.style.auth_dialog);
        pseDialog.setCancelable(false);
        pseDialog.show();
    }

    /**
     * Confirming in the dialog closes the whole repayment flow.
     */
    PSEDialog.OnListener dialogListener  = () -> {
        finishAllPages();
    };

    private static void finishAllPages() {
        // Posts 10005, closes RepayActivity and PSEBankActivity, and then calls the no-argument
        // finishActivity.
        EventBus.getDefault().post(10005);
        ActivityManager.getAppManager().finishActivity(RepayActivity.class);
        ActivityManager.getAppManager().finishActivity(PSEBankActivity.class);
        ActivityManager.getAppManager().finishActivity();
    }


    @Override
    public void showPseSuccess() {
        EventBus.getDefault().post(10005);
        ActivityManager.getAppManager().finishActivity(RepayActivity.class);
        ActivityManager.getAppManager().finishActivity(PSEBankActivity.class);
        ActivityManager.getAppManager().finishActivity();
    }

    @Override
    public void showPseError() {
        // On failure the earlier screens are closed without posting 10005, and this screen leaves
        // through goBack.
        ActivityManager.getAppManager().finishActivity(RepayActivity.class);
        ActivityManager.getAppManager().finishActivity(PSEBankActivity.class);
        goBack();
    }
}
