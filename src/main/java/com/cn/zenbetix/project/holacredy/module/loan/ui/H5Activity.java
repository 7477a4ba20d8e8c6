/*
 * Hosts a web page whose address comes from the "url" intent extra, and exposes this activity to
 * page scripts as the JavaScript object "android". Calls from the page arrive off the UI thread,
 * so most of them are handed to runOnUiThread before they touch views or the WebView. Results go
 * back to the page by loading "javascript:" URLs that call page functions such as getUserInfo,
 * getADSFlag, onVideoADSCompleted and showPopsyDialog. After each load whose scheme, host and port
 * match the starting URL, the user's account details and tokens are pushed into the page. Three
 * features are optional: a 30-second quota poll through the presenter, a rewarded video ad for
 * "getStarScore" pages, and an image download that runs after a storage permission grant.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.app.MyApplication;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.H5UserEntity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.CouponActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.PointActivity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import android.os.CountDownTimer;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.utils.ShareUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.H5LoanDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoadingDialog;
import com.google.gson.GsonBuilder;
import com.rg.holacredy.pro.R;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import util.AppLogger;
import util.AppUtils;
import util.ClickUtils;
import util.NetworkUtils;

import permission.PermissionHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import mvp.H5Presenter;
import mvp.H5View;

/**
 * h5 页面
 */
public class H5Activity extends BaseBarActivity<H5Presenter> implements H5View {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Starting URL. It is the reference origin for isPageOrigin and the fallback in
     * shouldOverrideUrlLoading. initViews and both back handlers call contains on it without a
     * null check, so the "url" extra must be present.
     */
    private String pageUrl;
    private String loanDialogParam;
    /**
     * Exists only when the "showLoanDialog" extra is exactly "true"; onApplyLoanResult cancels it
     * when the quota status is 3.
     */
    private CountDownTimer countDownTimer;

    /**
     * Built by onApplyLoanResult when the quota is available and nothing is due for repayment; its
     * confirm action calls startLoanAndFinish.
     */
    private H5LoanDialog loanDialog;
    private com.google.android.gms.ads.AdRequest adRequest;
    /**
     * Holds an ad only between a successful load and the ad being dismissed or failing to show; it
     * is null at all other times.
     */
    private RewardedAd rewardedAd;
    //is ad show or not
    private boolean videoAdsReady;
    /**
     * Created on the first download request and reused after that.
     */
    private PermissionHelper permissionRequester;
    /**
     * From the "type" extra; when it is "1", back always closes the activity instead of stepping
     * back through WebView history.
     */
    private String pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected H5Presenter createPresenter() {
        return new H5Presenter();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        pageUrl = getIntent().getStringExtra("url");
        pageType = getIntent().getStringExtra("type");

        loanDialogParam = getIntent().getStringExtra("showLoanDialog");
        if ("true".equals(loanDialogParam)) {
            // Runs for 30 s and ticks every 1 s, and the tick value is truncated to whole seconds.
            // Example: ticks near 22000 ms and 11000 ms give 22 % 11 == 0 and 11 % 11 == 0, so the
            // quota is checked twice during the run and once more in onFinish. The isFinishing
            // checks stop presenter calls once the activity is closing.
            countDownTimer = new CountDownTimer(1000 * (30), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //每11s 刷新一次状态
                    if (0 == (millisUntilFinished / 1000) % 11 && !isFinishing()) {
                        presenter.checkLoanQuota();
                    }
                }

                @Override
                public void onFinish() {
                    if (!isFinishing())
                        presenter.checkLoanQuota();
                }
            };
            countDownTimer.start();
        }

        // Only pages whose URL contains "getStarScore" load a rewarded ad. For any other page
        // rewardedAd stays null, and showVideoADS reports completion at once.
        if (pageUrl.contains("getStarScore"))
            initRewardedAd();
        // Nothing is loaded or retried when the device is offline or the URL is empty.
        loadPageUrlIfNetworkAvailable();
        configureWebView();
    }

    /**
     * Taps within the fast-click window are ignored. Back navigation closes the activity when the
     * type is "1" or the URL contains "questionnaire". Otherwise it steps back in WebView history,
     * forcing a network load, and closes the activity only when there is no history left.
     */
    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.iv_left) {
            if ("1".equals(pageType)) {
                goBack();
            } else {
                if (pageUrl.contains("questionnaire")) {
                    goBack();
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        mWebView.goBack();
                    } else {
                        goBack();
                    }
                }
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so reload can touch the WebView directly; any
     * value other than 0 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoan(Integer event) {
        //需要刷新 H5 页面
        if (event == 0) {
            mWebView.reload();
        }
    }

    /**
     * Applies the same back policy as onClick and consumes the hardware back key-down in every
     * branch; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ("1".equals(pageType)) {
                goBack();
            } else {
                if (pageUrl.contains("questionnaire")) {
                    goBack();
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        mWebView.goBack();
                    } else {
                        goBack();
                    }
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Only posts an event and touches no views, so it needs no switch to the UI thread.
     */
    @JavascriptInterface
    public void refreshPage() {
        EventBus.getDefault().post(10009);
    }

    /**
     * Opens an SMS composer with no recipient and msg prefilled as the message body.
     */
    @JavascriptInterface
    public void startSMS(String msg) {
        Uri uri = Uri.parse("smsto:");
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", msg);
        startActivity(it);
    }

    @JavascriptInterface
    public void setWebTitle(String title) {
        runOnUiThread(() -> setWebPageTitle(title));
    }

    @JavascriptInterface
    public void showMsg(int type, String msg) {
        runOnUiThread(() -> showMessageOnPage(type, msg));
    }

    @JavascriptInterface
    public void showVideoADS() {
        runOnUiThread(() -> showVideoAds());
    }

    @JavascriptInterface
    public void isVideoADSAlready() {
        runOnUiThread(() -> notifyVideoAdsFlag());
    }

    /**
     * Entry point for the image download. It goes through the permission request first, then the
     * loading dialog and a worker thread.
     */
    @JavascriptInterface
    public void downPopsyPic() {
        runOnUiThread(() -> requestStoragePermission());
    }

    /**
     * Both arguments are ignored; the call only closes the activity.
     */
    @JavascriptInterface
    public void onFinish(String uri, String param) {
        goBack();
    }

    @JavascriptInterface
    public void startBrowser(String url) {
        URLDecoder.decode(url);
        // Hands the URL to whichever app handles ACTION_VIEW, outside this WebView.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @JavascriptInterface
    public void startFBPage(String pageUrl, String id) {
        AppUtils.openFacebookPage(this, pageUrl, id);
    }

    @JavascriptInterface
    public void startMobileApp(String packageName) {
        AppUtils.openApp(this, packageName);
    }

    /**
     * 1 opens login, 2 and 3 open the main page with type "loan" or "repay" and close this page, 4
     * opens coupons, 5 opens points, and any other value does nothing.
     */
    @JavascriptInterface
    public void startMyPage(int type) {
        switch (type) {
            case 1:
                openActivity(LoginActivity.class);
                break;
            case 2:
                openMainPage("loan");
                break;
            case 3:
                openMainPage("repay");
                break;
            case 4:
                openActivity(CouponActivity.class);
                break;
            case 5:
                openActivity(PointActivity.class);
                break;
        }
    }

    @JavascriptInterface
    public void shareUrl(String title, String url) {
        runOnUiThread(() -> shareAndNotify(title, url));
    }

    /**
     * The loading dialog is created on first use, and it is shown only if it is not already
     * visible, so repeated calls show one dialog.
     */
    @JavascriptInterface
    public void showDialog() {
        runOnUiThread(() -> {
            if (pageLoadingDialog == null) {
                initLoadingDialog();
            }
            if (null != pageLoadingDialog && !pageLoadingDialog.isShowing()) {
                pageLoadingDialog.show();
            }
        });
    }

    @JavascriptInterface
    public void showRedPoint() {
        EventBus.getDefault().post(10011);
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so it can be called
     * more than once.
     */
    @JavascriptInterface
    public void dismissDialog() {
        if (null != pageLoadingDialog && pageLoadingDialog.isShowing()) {
            pageLoadingDialog.dismiss();
        }
    }

    /**
     * Hides the progress bar at 100 %. For lower values it makes the bar visible again and updates
     * it, so each new load shows progress.
     */
    public class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                if (mProgressBar.getVisibility() == View.GONE) mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            TextUtils.isEmpty(title);
        }
    }

    private void configureWebView() {
        mWebView.setWebChromeClient(new ChromeClient());
        mWebView.setWebViewClient(new WebClient());
        mWebView.addJavascriptInterface(this, "android");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    private void loadPageUrlIfNetworkAvailable() {
        if (!NetworkUtils.isConnected(this)) return;
        if (TextUtils.isEmpty(pageUrl)) return;
        mWebView.loadUrl(pageUrl);
    }

    public class WebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // The origin check stops account details and tokens from reaching pages whose scheme,
            // host or port differ from the starting URL.
            if (isPageOrigin(url)) {
                H5UserEntity userEntity = new H5UserEntity();
                userEntity.setAccountId(CommonUtils.getAccountId());
                userEntity.setEmail(CommonUtils.getEmail());
                userEntity.setReftoken(CommonUtils.getRefToken());
                userEntity.setVersion(AppUtils.getVersionName(MyApplication.getInstance()));
                userEntity.setToken(CommonUtils.getToken());
                userEntity.setSource("googlePro");
                // HTML escaping is turned off, so characters such as '<', '>' and '=' stay literal
                // in the JSON that is passed as a single-quoted string to getUserInfo.
                view.loadUrl("javascript:getUserInfo('" + new GsonBuilder().disableHtmlEscaping().create().toJson(userEntity) + "')");
            }
            super.onPageFinished(view, url);
        }

        /**
         * A null hit-test result reloads the starting URL and cancels the request. A URL from
         * another origin is cancelled and not opened anywhere. A same-origin URL falls through to
         * the default WebViewClient handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            WebView.HitTestResult hitTestResult = view.getHitTestResult();

            if (!TextUtils.isEmpty(pageUrl) && hitTestResult == null) {
                view.loadUrl(pageUrl);
                return true;
            }
            if (!isPageOrigin(request.getUrl().toString())) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, pageUrl);
        }
    }

    private boolean isPageOrigin(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageUrl)) return false;
        Uri page = Uri.parse(pageUrl);
        Uri current = Uri.parse(url);
        return page.getHost() != null
                && page.getScheme() != null
                && page.getScheme().equalsIgnoreCase(current.getScheme())
                && page.getHost().equalsIgnoreCase(current.getHost())
                && page.getPort() == current.getPort();
    }

    /**
     * The dialog cannot be dismissed by the back key or by outside touches; only dismissDialog
     * closes it.
     */
    protected void initLoadingDialog() {
        pageLoadingDialog = LoadingDialog.getInstance(this);
        pageLoadingDialog.setCancelable(false);
        pageLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pageLoadingDialog.setCanceledOnTouchOutside(false);
    }

    protected LoadingDialog pageLoadingDialog;

    /**
     * Any exception from setting the title bar is printed and swallowed, so a bad title never
     * breaks the page call.
     */
    private void setWebPageTitle(String title) {
        try {
            setGrayTitleBar(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page is told shareState('0') right after the share sheet is launched, not after the user
     * finishes sharing. If the share throws, that callback is skipped silently.
     */
    private void shareAndNotify(String title, String url) {
        try {
            ShareUtils.share(H5Activity.this, title, url);
            mWebView.loadUrl("javascript:shareState('0')");
        } catch (Exception e) {
        }
    }

    /**
     * All three type branches show the same tip, so the type value does not change what the user
     * sees.
     */
    private void showMessageOnPage(int type, String msg) {
        try {
            if (type == 0) {
                showTipMessage(msg);
            } else if (1 == type) {
                showTipMessage(msg);
            } else {
                showTipMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a loaded ad, onVideoADSCompleted is sent only when the user earns the reward. Without
     * one it is sent at once, so the page gets the same callback either way.
     */
    private void showVideoAds() {
        if (rewardedAd != null) {
            rewardedAd.show(H5Activity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    runOnUiThread(() -> notifyCompleted());
                }

                private void notifyCompleted() {
                    mWebView.loadUrl("javascript:onVideoADSCompleted()");
                }
            });
        } else {
            runOnUiThread(() -> notifyVideoAdsCompleted());
        }
    }

    private void notifyVideoAdsCompleted() {
        mWebView.loadUrl("javascript:onVideoADSCompleted()");
    }

    /**
     * The page receives '1' only between a successful ad load and the ad being dismissed or
     * failing to show.
     */
    private void notifyVideoAdsFlag() {
        if (videoAdsReady) {
            mWebView.loadUrl("javascript:getADSFlag('1')");
        } else {
            mWebView.loadUrl("javascript:getADSFlag('0')");
        }
    }

    /**
     * The result arrives as a boolean through the subscription; any exception while requesting is
     * printed and the page gets no response.
     */
    private void requestStoragePermission() {
        try {
            if (permissionRequester == null) {
                permissionRequester = new PermissionHelper(H5Activity.this);
            }
            permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> onStoragePermissionResult(aBoolean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A denied permission ends the flow with no dialog and no callback to the page.
     */
    private void onStoragePermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            showDialogAndDownloadPopsy();
        }
    }

    /**
     * The download runs on a new thread because Android forbids network I/O on the main thread;
     * showDialog switches to the UI thread by itself.
     */
    private void showDialogAndDownloadPopsy() {
        showDialog();
        new Thread(() -> downloadPopsyImage()).start();
    }

    /**
     * The URL comes from the system property "holacredy.popsy_url" when set, otherwise from the
     * built-in default. Read and connect timeouts are 10 s each. A response other than 200 saves
     * nothing but still dismisses the dialog and calls showPopsyDialog, while an exception only
     * dismisses the dialog.
     */
    private void downloadPopsyImage() {
        try {
            URL url = new URL(System.getProperty("holacredy.popsy_url", "https://api.quickloan.example/api/activities/downloadPopsyImg"));
            //得到http链接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //设置链接输入流的超时时间（毫秒）
            conn.setReadTimeout(10 * 1000);
            //设置建立socket连接超时时间（毫秒）
            conn.setConnectTimeout(10 * 1000);
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                //  将字节流转换成bitmap
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, null);
                // Android 11 and newer save through MediaStore; older versions write a file path
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // save image to MediaStore
                    saveBitmapToMediaStore(bitmap);
                } else {
                    saveBitmapToFile(bitmap);
                }
            }
            dismissDialog();
            runOnUiThread(() -> showPopsyDialog());
        } catch (Exception e) {
            e.printStackTrace();
            dismissDialog();
        }
    }

    /**
     * Inserts a pending MediaStore row under Pictures/quickloan, writes the PNG, then clears the
     * pending flag and expiry to publish the image. If writing fails, the row is deleted. The
     * format string has no placeholder, so the display name is always "popsy.png" and the time
     * only fills the date columns. Example: at 1,000,000,000,000 ms, DATE_ADDED is 1,000,000,000 s
     * and DATE_EXPIRES is 1,000,086,400 s, one day later.
     */
    public void saveBitmapToMediaStore(Bitmap bitmap) {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
        String name =
                String.format(
                        "popsy" + ".png",
                        dateFormat.format(new Date(currentTimeMillis)));
        getResources();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "quickloan");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTimeMillis / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeMillis / 1000);
        values.put(MediaStore.Images.Media.DATE_EXPIRES, (currentTimeMillis + DateUtils.DAY_IN_MILLIS) / 1000);
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        ContentResolver resolver = getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            try (OutputStream stream = resolver.openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw new IOException("Failed to compress");
                }
            }
            // Clearing first means the update changes only the pending flag and the expiry and
            // leaves the other columns alone.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
            AppLogger.log("success-------------");
        } catch (IOException e) {
            resolver.delete(uri, null);
            AppLogger.log("error str--------" + e.toString());
            Log.d("Exception", e.toString());
        }
    }

    /**
     * Writes a JPEG at quality 90 to the shared Pictures folder, using a Camera subfolder for one
     * device brand, and replaces any earlier file with the same name. It then broadcasts a
     * media-scan request so gallery apps index the new file.
     */
    public void saveBitmapToFile(Bitmap bit) {
        String path;
        if (Build.BRAND.equals("Xiaomi")) {//小米手机
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Pictures/Camera/popsy.jpg";
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Pictures/popsy.jpg";
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            if (bit.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.parse("file://" + path));
        sendBroadcast(intent);
    }

    private void showPopsyDialog() {
        mWebView.loadUrl("javascript:showPopsyDialog('')");
    }

    /**
     * The ad is requested as soon as the page opens, before the page asks about it.
     */
    private void initRewardedAd() {
        adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        loadRewardedAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    /**
     * A successful load stores the ad, marks it ready and attaches the full-screen callbacks. A
     * failed load leaves the ad null and the ready flag unchanged.
     */
    private void loadRewardedAd(String id) {
        RewardedAd.load(this, id, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                videoAdsReady = true;
                showRewardedAd();
            }
        });
    }

    /**
     * Does not display the ad; it only attaches callbacks. Dismissal or a failed show clears both
     * the ad and the flag, so each ad is shown at most once and no new load is started.
     */
    private void showRewardedAd() {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                videoAdsReady = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                rewardedAd = null;
                videoAdsReady = false;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });
    }

    /**
     * The event 10001 is posted for every result. Quota status 1 with repay status 0 logs
     * "apply_ad_past" and shows the loan dialog centred. Status 3 stops the polling timer, and any
     * other status does nothing more.
     */
    @Override
    public void onApplyLoanResult(ApplyLoanEntity resultEntity) {
        EventBus.getDefault().post(10001);

        if (1 == resultEntity.getQuotaStatus()) {
            if (resultEntity.getRepayStatus() == 0) {
                FirebaseUtils.submitClick(this, "apply_ad_past");
                loanDialog = new H5LoanDialog(this, () -> startLoanAndFinish(resultEntity), resultEntity.getCreditApprovalDesc());
                DialogUtils.setDialogCenter(H5Activity.this, loanDialog);
            }
        } else if (3 == resultEntity.getQuotaStatus()) {
            countDownTimer.cancel();
        }
    }

    /**
     * Starts the loan flow with the same result entity before this page closes.
     */
    private void startLoanAndFinish(final ApplyLoanEntity resultEntity) {
        ActivityManager.getAppManager().startLoan(H5Activity.this, resultEntity);
        goBack();
    }

    /**
     * Passes the section name as the "type" extra to the main page and then closes this page.
     */
    private void openMainPage(String loan) {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", loan);
        intent.putExtras(bundle);
        startActivity(intent);
        goBack();
    }
}
