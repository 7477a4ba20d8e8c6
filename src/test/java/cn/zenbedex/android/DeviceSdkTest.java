package cn.zenbedex.android;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Build;
import android.os.Parcel;
import android.util.Base64;

import cn.zenbedex.android.binding.DeviceInfoCollector;
import cn.zenbedex.android.binding.DeviceRecord;
import cn.zenbedex.android.binding.service.ClassNameInvoker;
import cn.zenbedex.android.binding.service.impl.BaseCheck;
import cn.zenbedex.android.bugly.util.Md5Util;
import cn.zenbedex.android.collect.CryptoUtils;
import cn.zenbedex.android.collect.DeviceCollector;
import cn.zenbedex.android.config2.DeviceEnvCollector;
import cn.zenbedex.android.config2.EmulatorDetector;
import cn.zenbedex.android.config2.TokenManager;
import cn.zenbedex.android.device.DeviceIdProvider;
import cn.zenbedex.android.shell.TDOption;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The device SDK's public calls, run on this (Robolectric) device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSdkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Started with an option, the SDK collects the device and hands a signed black box to the callback. */
    @Test
    public void blackBoxReachesTheCallback() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> result = new AtomicReference<>();
        DeviceCollector.getInstance().init(app, new TDOption(), blackBox -> {
            result.set(blackBox);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotNull(result.get());
        assertEquals(result.get(), DeviceCollector.getInstance().getBlackBox());
        // the token's payload is the device information collected now, among it this app's package
        JSONObject payload = tokenPayload(result.get());
        assertTrue(payload.toString().contains(app.getPackageName()));
    }

    /** A phone's vendor id service answering distinct ids: each id the probes read sits under its own key in the black box's ids. */
    @Test
    public void vendorIdsSitUnderTheirKeys() throws Exception {
        Binder vendor = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                try { data.enforceInterface(primary.IIdService.class.getName()); } catch (SecurityException other) { return false; }
                reply.writeNoException();
                if (code == 1) reply.writeInt(1); else reply.writeString(new String[]{"oaid", "vaid", "aaid"}[code - 2] + "-" + code);
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("vendor", "IdService"), vendor);
        DeviceCollector.getInstance().init(app, new TDOption(), null);
        waitUntil(() -> String.valueOf(BaseCheck.getInstance().getCollector().toJson()).contains("oaid-2"));
        JSONObject ids = BaseCheck.getInstance().getCollector().toJson();
        JSONObject record = ids.getJSONObject(ids.keys().next());
        int matched = 0;
        for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            String key = keys.next(), value = record.optString(key);
            if (value.matches("[a-z]{4}-\\d")) {
                assertEquals(key, value.substring(0, 4));
                matched++;
            }
        }
        assertEquals(3, matched);
    }

    /** A device token carries the time it was made and the app's signature of that time. */
    @Test
    public void deviceTokenIsSignedWithItsTime() throws Exception {
        long before = System.currentTimeMillis();
        JSONObject payload = tokenPayload(TokenManager.createDeviceToken(app));
        long time = -1;
        for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
            Object v = payload.get(keys.next());
            if (v instanceof Long && (Long) v >= before && (Long) v <= System.currentTimeMillis()) time = (Long) v;
        }
        assertTrue(time > 0);
        assertTrue(payload.toString().contains(Md5Util.md5(app.getPackageName() + time)));
    }

    /** The id is made once and read back from its stored copies on later calls. */
    @Test
    public void deviceIdStaysTheSame() throws Exception {
        String first = DeviceIdProvider.resolveDeviceId(app);
        assertNotNull(first);
        String again = null;
        for (int i = 0; i < 100 && !first.equals(again); i++) {
            Thread.sleep(50); // the stored copies are written on a thread of their own
            again = DeviceIdProvider.resolveDeviceId(app);
        }
        assertEquals(first, again);
        assertEquals(first, DeviceIdProvider.resolveDeviceId(app));
    }

    /** Records with a device id come first; without any, the first with an Android id; none at all gives null. */
    @Test
    public void collectorPicksTheRecordWithAnId() throws Exception {
        DeviceInfoCollector collector = new DeviceInfoCollector();
        assertNull(collector.toJson());
        collector.addRecord(DeviceRecord.copyOf(probe(null, "android-1"), 1));
        assertTrue(collector.toJson().toString().contains("android-1"));
        collector.addRecord(DeviceRecord.copyOf(probe("oaid-2", "android-2"), 2));
        String json = collector.toJson().toString();
        assertTrue(json.contains("oaid-2"));
        assertFalse(json.contains("android-1"));
    }

    /** The environment report is a JSON array; a data folder the app can't write into is reported with its path. */
    @Test
    public void environmentReportsAnUnwritableDataDir() throws Exception {
        File real = Files.createTempDirectory("data").toFile();
        app.getApplicationInfo().dataDir = real.getPath();
        String plain = DeviceEnvCollector.getInstance().collect(app);
        File missing = new File(real, "gone");
        app.getApplicationInfo().dataDir = missing.getPath();
        String broken = DeviceEnvCollector.getInstance().collect(app);
        assertFalse(new JSONArray(plain).toString().contains("gone"));
        assertTrue(new JSONArray(broken).toString().contains("gone"));
    }

    /** A phone's own product and device names are not an emulator's. */
    @Test
    public void phoneIsNoEmulator() {
        ReflectionHelpers.setStaticField(Build.class, "PRODUCT", "oriole");
        ReflectionHelpers.setStaticField(Build.class, "DEVICE", "oriole");
        assertFalse(EmulatorDetector.isEmulator());
    }

    private static JSONObject tokenPayload(String token) throws Exception {
        // an encoded four-character prefix, then the URL-safe Base64 of the encrypted JSON
        String encrypted = new String(Base64.decode(token.substring(4), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8");
        return new JSONObject(CryptoUtils.Cipher.decrypt(encrypted, cn.zenbedex.android.Config.FeatureFlags.keys.signKey));
    }

    private static ClassNameInvoker probe(String oaid, String tag) {
        return new ClassNameInvoker() {
            public boolean isSupported() { return oaid != null; }
            public String getOaid() { return oaid; }
            public String getVaid() { return null; }
            public String getAaid() { return null; }
            public String getPackageName() { return "probe"; }
            public String getLog() { return null; }
            public String getTag() { return tag; }
            public void start(ScheduledThreadPoolExecutor executor) { }
        };
    }
}
