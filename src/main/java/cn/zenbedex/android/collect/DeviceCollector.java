package cn.zenbedex.android.collect;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.Config;
import cn.zenbedex.android.binding.service.impl.BaseCheck;
import cn.zenbedex.android.config2.ConfigManager;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.inter.FMCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * The SDK's entry: configures it from the option, starts the vendor id probes, collects the black box
 * on a worker thread, hands it to the callback and, where an upload URL is configured, uploads it and
 * keeps the server's answer.
 */
public final class DeviceCollector {

    /** Told when the server's answer to an upload has been stored. */
    interface CheckListener {
        void onResult();
    }

    private static final DeviceCollector INSTANCE = new DeviceCollector();
    /** Whether a ready black box is handed out again instead of collecting anew. */
    static boolean reuseEnabled = true;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Context context;
    private TDOption option;
    private volatile boolean running;
    private volatile String blackBox;
    volatile boolean resultReady;
    String lastError;

    public static DeviceCollector getInstance() {
        return INSTANCE;
    }

    /** Configures the SDK from the option and starts collecting; the callback may be null. */
    public void init(Context context, TDOption option, FMCallback callback) {
        this.context = context.getApplicationContext();
        this.option = option;
        cn.zenbedex.android.config.setup.ClassGetterInvoker.configure(option);
        BaseCheck.getInstance().start(this.context);
        worker.execute(new SdkInitTask(this, this.context, callback));
    }

    /** The last black box collected, or null before the first is ready. */
    public String getBlackBox() {
        return blackBox;
    }

    /** The option the SDK was started with. */
    public TDOption getOption() {
        return option;
    }

    static void setRunning(DeviceCollector collector, boolean running) {
        collector.running = running;
    }

    static void finishWithResult(DeviceCollector collector, Context context, FMCallback callback) {
        setRunning(collector, false);
        if (callback != null) {
            callback.onEvent(collector.blackBox);
        }
    }

    static void dispatchResult(DeviceCollector collector, String result, FMCallback callback) {
        collector.blackBox = result;
        collector.resultReady = !TextUtils.isEmpty(result);
        if (collector.resultReady && !TextUtils.isEmpty(Config.Constants.url)) {
            collector.worker.execute(new PayloadLoader(collector, result.getBytes(StandardCharsets.UTF_8)));
        }
        finishWithResult(collector, collector.context, callback);
    }

    /** Posts the payload to the upload URL; the answer is stored on the worker. */
    static void uploadPayload(DeviceCollector collector, byte[] payload) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Config.Constants.url).openConnection();
        connection.setConnectTimeout(Config.FeatureFlags.Settings.httpTimeout);
        connection.setReadTimeout(Config.FeatureFlags.Settings.httpTimeout);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(payload);
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new java.io.IOException("HTTP " + connection.getResponseCode());
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
        }
        collector.worker.execute(new ResultDispatchTask(collector, answer.toByteArray(), null));
    }

    /** Keeps the server's answer: its config part is saved for later runs. */
    static void storePayload(DeviceCollector collector, byte[] payload) {
        try {
            ConfigManager.getInstance().saveFromJson(collector.context, new JSONObject(new String(payload, StandardCharsets.UTF_8)));
        } catch (Exception e) {
            collector.lastError = e.toString();
        }
    }
}
