package cn.zenbedex.android.binding;

import android.text.TextUtils;

import cn.zenbedex.android.binding.service.ClassNameInvoker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One snapshot of device identifiers plus the package name and a timestamp.
 */
public final class DeviceRecord {
    public String deviceId;
    private String imei;
    private String macAddress;
    private String serialNumber;
    public String androidId;
    private String packageName;
    private long timestamp;

    private DeviceRecord(ClassNameInvoker deviceRecord, long timestamp) {
        deviceId = deviceRecord.getOaid();
        imei = deviceRecord.getAaid();
        macAddress = deviceRecord.getVaid();
        serialNumber = deviceRecord.getPackageName();
        androidId = deviceRecord.getTag();
        packageName = deviceRecord.getLog();
        this.timestamp = timestamp;
    }

    /**
     * Only the package name and timestamp are set; all id fields stay null, so this record never
     * counts as having an id.
     */
    private DeviceRecord(String packageName, long timestamp) {
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    public static DeviceRecord copyOf(ClassNameInvoker deviceRecord, long timestamp) {
        return new DeviceRecord(deviceRecord, timestamp);
    }

    public static DeviceRecord ofRaw(String s, long timestamp) {
        return new DeviceRecord(s, timestamp);
    }

    /**
     * Decodes a hex string whose bytes are chained with XOR against the previous byte and a key.
     */
    private static String decode(String str, int use) {

        try {
            byte[] method = new byte[str.length() / 2];

            char[] bytes = str.toCharArray();

            for (int i = 0; i < method.length; i++) {
                char c = bytes[(i << 1)];
                method[i] = (byte) ((("0123456789abcdef".indexOf(c)) << 4) | ("0123456789abcdef".indexOf(bytes[(1 + (i << 1))])));
            }

            // Same chained scheme as the collector's decoder, but with different constants, so
            // strings encoded for one cannot be decoded by the other.
            byte b = (byte) (use ^ 0x6b);
            method[0] = (byte) (method[0] ^ 0x69);
            byte a = method[0];
            for (int i = 1; i < method.length; i++) {
                method[i] = (byte) (a ^ method[i] ^ b);
                a = method[i];
            }
            return new String(method, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Fields are nested under a single wrapper key; null fields are left out by JSONObject.put.
     * Returns null for an empty record or on a JSON error.
     */
    public final JSONObject toJson() {
        if (!isEmpty()) {
            try {
                JSONObject json = new JSONObject();
                json.put(decode("06141217", 113), deviceId);
                json.put(decode("085d5550", 54), imei);
                json.put(decode("1f534c49", 47), macAddress);
                json.put(decode("0b20233f3a", 91), serialNumber);
                json.put(decode("1f696d7b607c7b", 17), androidId);
                json.put(decode("0466786e7c686c", 5), packageName);
                json.put(decode("1d3c2529070d3d26", 74), timestamp);
                JSONObject retJson = new JSONObject();
                retJson.put(decode("04404444", 34), json);

                return retJson;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Device id, IMEI and MAC must be null; Android id and package name may also be empty strings.
     */
    final boolean isEmpty() {
        return deviceId == null && imei == null
                && macAddress == null
                && TextUtils.isEmpty(androidId)
                && TextUtils.isEmpty(packageName);
    }

    /**
     * Android id and package name do not count here, though they do keep a record from being
     * empty.
     */
    final boolean hasAnyId() {
        return deviceId != null || imei != null
                || macAddress != null;
    }
}
