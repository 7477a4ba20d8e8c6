package cn.zenbedex.android.binding;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.Config.FeatureFlags.ConfigLoader;
import cn.zenbedex.android.core.hook.PackageReader;
import cn.zenbedex.android.module.provider.loader.ProviderLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds device records and picks one to report; records carrying a device id, IMEI or MAC are kept
 * ahead of those without.
 */
public class DeviceInfoCollector {
    private List<DeviceRecord> records;

    /**
     * Set once any added record has a device id, IMEI or MAC, and never cleared; it decides which
     * id toJson looks for.
     */
    private boolean flagged;

    public DeviceInfoCollector() {
        this.records = new ArrayList<DeviceRecord>();
        this.flagged = false;
    }

    /**
     * Returns an empty string when the feature is disabled, when no provider loads, or when the
     * provider returns null, so callers never see null.
     */
    public static String getDeviceInfo() {
        if (!ConfigLoader.ENABLED) {
            return "";
        }
        String decode = decode("725f120849535b514349121d5d58444f545f180c43505a5854505b574855550f9e3273a1525252525252e03261b3e03273133273133261013261013273a1e03261b352e03273133261bc5d4e", 91);
        String msg = null;

        // The provider class name is kept encoded and decoded at call time; a failed decode yields
        // an empty name.
        PackageReader classGetterInvoker = (PackageReader) ProviderLoader.load(decode);
        if (classGetterInvoker != null)
            msg = classGetterInvoker.getVersionName();
        if (msg == null)
            msg = "";
        return msg;
    }

    /**
     * Returns the JSON of the first record that carries the id matching the current mode,
     * or an empty object if none does.
     */
    public final JSONObject toJson() {
        // An empty list gives null here, not an empty object; only a non-empty list with no match
        // yields an empty object.
        if (this.records.isEmpty() == true) {
            return null;
        }
        DeviceRecord selected = null;
        for (final DeviceRecord element : this.records) {
            if (element == null) {
                continue;
            }
            // With the flag set, only a record with a device id qualifies; otherwise a record with
            // an Android id is enough.
            if (this.flagged && element.deviceId != null || !this.flagged && element.androidId != null) {
                selected = element;
                break;
            }
        }
        // The chosen record's own toJson can still return null if that record is empty.
        return (selected != null) ? selected.toJson() : new JSONObject();
    }

    public static String getInfo(final Context context) {
        if (!ConfigLoader.ENABLED) {
            return "";
        }
        String decode = decode("7279342e6f757d77656f343b7b7e626972793e2a65767c7e72767d716e737329b8145587747474747474c6144795c6145535145535144727144727145587c614479574c614553514479a7b68", 125);
        String msg = null;

        PackageReader classGetterInvoker = (PackageReader) ProviderLoader.load(decode);
        if (classGetterInvoker != null)
            msg = classGetterInvoker.getInstallerName(context);

        if (msg == null)
            msg = "";
        return msg;
    }

    public static String getInfo(final Context context, final ActivityManager activityManager) {
        // Both the general switch and the activity switch must be on, or an empty string is
        // returned.
        if (!ConfigLoader.ENABLED || !ConfigLoader.ACTIVITY_ENABLED) {
            return "";
        }
        String decode = decode("721d504a0b111913010b505f1f1a060d161d5a4e0112181a161219150a17174ddc7031e3101010101010a27023f1a27031517031517023437023437031e3a27023f110a27031517023fe1f0c", 25);
        String msg = null;

        PackageReader classGetterInvoker = (PackageReader) ProviderLoader.load(decode);
        if (classGetterInvoker != null)
            msg = classGetterInvoker.getProcess(context, activityManager);

        if (msg == null)
            msg = "";
        return msg;
    }

    /**
     * Returns null when disabled, when no provider loads, or when loading or the call throws.
     */
    public static PackageInfo getPackageInfo(final PackageManager packageManager, final String s) {
        if (!ConfigLoader.ENABLED) {
            return null;
        }
        try {
            String decode = decode("72307d67263c343e2c267d7232372b203b3077632c3f35373b3f3438273a3a60f15d1cce3d3d3d3d3d3d8f5d0edc8f5d1c7c5d1c7c5d0e6e5d0e6e5d1cce8f5d0edc3d8f5d1c7c5d0ed33221", 52);

            PackageReader classGetterInvoker = (PackageReader) ProviderLoader.load(decode);
            if (classGetterInvoker == null)
                return null;
            return classGetterInvoker.getPackageInfo(packageManager, s);
        } catch (Exception ex) {
            return null;
        }

    }

    /**
     * Decodes a hex string whose bytes are chained with XOR against the previous byte and a key.
     */
    private static String decode(String encoded, int keySeed) {
        String str = "";
        try {
            // Two hex digits make one byte; an odd trailing character is ignored.
            byte[] bytes = new byte[encoded.length() / 2];
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = ((byte) ("0123456789abcdef".indexOf(chars[(i << 1)]) << 4 | "0123456789abcdef".indexOf(chars[(1 + (i << 1))])));
            }
            // The first byte is unmasked with a fixed constant; every later byte is XORed with the
            // already decoded previous byte and the key.
            byte key = (byte) (keySeed ^ 9);
            bytes[0] ^= 0x11;
            byte previous = bytes[0];
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ key);
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception ex) {
            // Any failure, including an empty input, returns an empty string rather than throwing.
            ex.printStackTrace();
        }
        return str;

    }

    /**
     * Null or empty records are dropped. Records with a device id, IMEI or MAC go to the front, so
     * the newest such record is found first.
     */
    public final void addRecord(DeviceRecord record) {
        if (record == null || record.isEmpty()) {
            return;
        }
        if (record.hasAnyId()) {
            records.add(0, record);
        } else {
            records.add(record);
        }
        flagged |= record.hasAnyId();
    }
}
