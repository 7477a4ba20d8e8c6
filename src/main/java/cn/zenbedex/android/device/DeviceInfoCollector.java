package cn.zenbedex.android.device;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.zenbedex.android.config2.EmulatorDetector;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects the device information: the readings the wrappers in this package defer to, and one
 * collection run (a ProbeTask filling {@link #deviceInfo}) whose result is a JSON object.
 */
public final class DeviceInfoCollector {

    final Context context;
    /** When this collection started. */
    final long state;
    final DeviceInfo deviceInfo = new DeviceInfo();

    public DeviceInfoCollector(Context context) {
        this.context = context;
        this.state = System.currentTimeMillis();
    }

    /**
     * Runs the probes with the sensors listened to meanwhile, waits up to waitMillis for them and
     * returns what was collected.
     */
    public JSONObject collect(String name, TDOption option, long waitMillis) throws InterruptedException {
        SensorCollector sensorCollector = new SensorCollector();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{1, 2, 3, 4, 5, 9}) {
            Sensor sensor = sensors == null ? null : sensors.getDefaultSensor(type);
            if (sensor != null) {
                sensors.registerListener(sensorCollector, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        CountDownLatch latch = new CountDownLatch(1);
        new Thread(new ProbeTask(this, name, option, sensorCollector, latch)).start();
        latch.await(waitMillis, TimeUnit.MILLISECONDS);
        if (sensors != null) {
            sensors.unregisterListener(sensorCollector);
        }
        return deviceInfo.toJson();
    }

    /** The readings by name; each is run when the JSON is made. */
    static final class DeviceInfo {
        private final Map<String, Object> values = new ConcurrentHashMap<>();

        void setLocale(Object v) { values.put("locale", v); }
        void setTimeZone(Object v) { values.put("time", v); }
        void setDisplay(Object v) { values.put("display", v); }
        void setBuild(Object v) { values.put("build", v); }
        void setBattery(Object v) { values.put("battery", v); }
        void setSharedInfo(Object v) { values.put("shared", v); }
        void setInfo(Object v) { values.put("info", v); }
        void setStorage(Object v) { values.put("storage", v); }
        void setCpu(Object v) { values.put("cpu", v); }
        void setConfigInfo(Object v) { values.put("config", v); }
        void setMemory(Object v) { values.put("memory", v); }
        void setKernel(Object v) { values.put("kernel", v); }
        void setRoot(Object v) { values.put("root", v); }
        void setEmulator(Object v) { values.put("emulator", v); }
        void setHook(Object v) { values.put("hook", v); }
        void setDebug(Object v) { values.put("debug", v); }
        void setSystemInfo(Object v) { values.put("system", v); }
        void setSensorInfo(Object v) { values.put("sensor", v); }
        void setAppList(Object v) { values.put("apps", v); }

        /** Each reading's value; one that fails is left out. */
        JSONObject toJson() {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                try {
                    Object v = entry.getValue();
                    json.put(entry.getKey(), v instanceof Task ? ((Task) v).execute()
                            : v instanceof InvokeHandler ? ((InvokeHandler) v).invoke() : v);
                } catch (Throwable ignored) {
                }
            }
            return json;
        }
    }

    private static JSONObject json(Object... pairs) {
        JSONObject json = new JSONObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            try {
                json.put((String) pairs[i], pairs[i + 1] == null ? JSONObject.NULL : pairs[i + 1]);
            } catch (Exception ignored) {
            }
        }
        return json;
    }

    static JSONObject collectBuildInfo() {
        return json("brand", Build.BRAND, "model", Build.MODEL, "manufacturer", Build.MANUFACTURER,
                "product", Build.PRODUCT, "device", Build.DEVICE, "fingerprint", Build.FINGERPRINT,
                "sdk", Build.VERSION.SDK_INT, "release", Build.VERSION.RELEASE, "tags", Build.TAGS);
    }

    static JSONObject collectBasicInfo() {
        return json("board", Build.BOARD, "hardware", Build.HARDWARE, "serial", Build.SERIAL, "abis", new JSONArray(java.util.Arrays.asList(Build.SUPPORTED_ABIS)));
    }

    static JSONObject collectAppInfo(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return new JSONObject();
        }
        return json("package", info.packageName, "versionName", info.versionName, "firstInstall", info.firstInstallTime,
                "lastUpdate", info.lastUpdateTime, "targetSdk", context.getApplicationInfo().targetSdkVersion);
    }

    public static JSONObject collectInfo(Context context) {
        return json("dataDir", context.getApplicationInfo().dataDir, "sourceDir", context.getApplicationInfo().sourceDir,
                "filesDir", context.getFilesDir().getAbsolutePath());
    }

    static JSONObject collectDeviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return json("width", metrics.widthPixels, "height", metrics.heightPixels, "density", metrics.densityDpi,
                "model", Build.MODEL);
    }

    static JSONObject collectSettingsInfo(Context context) {
        return json("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                "adb", Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0),
                "development", Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0));
    }

    static JSONArray collectPackageInfo(Context context) {
        JSONArray apps = new JSONArray();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            apps.put(info.packageName);
        }
        return apps;
    }

    public static JSONObject collectSystemInfo() {
        return json("kernel", System.getProperty("os.version"), "vm", System.getProperty("java.vm.version"),
                "locale", Locale.getDefault().toString(), "timeZone", TimeZone.getDefault().getID(),
                "time", System.currentTimeMillis(), "elapsed", SystemClock.elapsedRealtime());
    }

    static JSONObject collectRuntimeInfo() {
        Runtime runtime = Runtime.getRuntime();
        return json("processors", runtime.availableProcessors(), "maxMemory", runtime.maxMemory(),
                "totalMemory", runtime.totalMemory(), "pid", Process.myPid(), "uid", Process.myUid());
    }

    static JSONObject collectStorageInfo() {
        StatFs data = new StatFs(Environment.getDataDirectory().getPath());
        return json("dataTotal", data.getTotalBytes(), "dataFree", data.getAvailableBytes());
    }

    static JSONObject collectServiceInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memory);
        return json("totalMem", memory.totalMem, "availMem", memory.availMem, "lowMemory", memory.lowMemory);
    }

    static JSONObject collectSessionInfo(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return json("bootTime", System.currentTimeMillis() - SystemClock.elapsedRealtime(),
                "batteryLevel", battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1),
                "plugged", battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1));
    }

    /** Root, emulator and debugger signs. */
    static JSONObject collectSharedInfo() {
        return json("su", new File("/system/bin/su").exists() || new File("/system/xbin/su").exists(),
                "testKeys", Build.TAGS != null && Build.TAGS.contains("test-keys"),
                "emulator", EmulatorDetector.isEmulator(), "debugger", Debug.isDebuggerConnected());
    }

    static String collectClassInfo(Context context) {
        return String.valueOf(context.getClassLoader());
    }

    static String collectTime(long timestamp) {
        return TimeZone.getDefault().getID() + "," + timestamp;
    }

    static JSONObject collectSensorInfo(SensorManager sensorManager, WindowManager windowManager) {
        JSONArray list = new JSONArray();
        for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            list.put(sensor.getType() + ":" + sensor.getName() + ":" + sensor.getVendor());
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return json("sensors", list, "screen", metrics.widthPixels + "x" + metrics.heightPixels);
    }

    /** Network type and, with a context, whether Wi-Fi is on; the manager is looked up when null. */
    static JSONObject collectNetworkInfo(Context context, ConnectivityManager manager) {
        if (manager == null) {
            manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return json("type", info == null ? "none" : info.getTypeName(), "connected", info != null && info.isConnected());
    }

    /** The connected Wi-Fi's SSID and addresses; the manager is looked up when null. */
    static JSONObject collectWifiInfo(Context context, WifiManager manager) {
        if (manager == null) {
            manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        WifiInfo info = manager.getConnectionInfo();
        return json("enabled", manager.isWifiEnabled(), "ssid", info == null ? null : info.getSSID(),
                "bssid", info == null ? null : info.getBSSID(), "mac", info == null ? null : info.getMacAddress(),
                "ip", info == null ? 0 : info.getIpAddress());
    }

    /** The operator and SIM state; needs a context, else (no phone reachable) is empty. */
    static JSONObject collectTelephonyInfo(Context context, TelephonyManager manager) {
        if (manager == null && context != null) {
            manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        if (manager == null) {
            return new JSONObject();
        }
        return json("operator", manager.getNetworkOperator(), "simOperator", manager.getSimOperator(),
                "simState", manager.getSimState(), "phoneType", manager.getPhoneType());
    }

    static JSONObject collectLocation(Context context, LocationManager manager) {
        Location last = null;
        try {
            last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException ignored) {
        }
        return last == null ? new JSONObject() : json("lat", last.getLatitude(), "lng", last.getLongitude(), "time", last.getTime());
    }

    static JSONArray collectAccounts(Context context) {
        JSONArray types = new JSONArray();
        for (Account account : AccountManager.get(context).getAccounts()) {
            types.put(account.type);
        }
        return types;
    }
}
