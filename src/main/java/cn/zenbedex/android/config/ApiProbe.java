package cn.zenbedex.android.config;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.location.LocationManager;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ApiProbe {
    private int id;
    private String className;
    private String methodName;
    private Class[] paramTypes;
    private static List PROBES;
    private Map records;

    // Returns the id of the first probe whose class name, method name and
    // comma-joined parameter type names all occur in the given signature, or -1.
    public static int find(String signature) {
        // The first match in list order wins, so a probe that matches a subset of another probe's
        // text would shadow a later, more specific one.
        Iterator iterator = PROBES.iterator();

        while (iterator.hasNext()) {
            ApiProbe probe = (ApiProbe) iterator.next();
            // Plain substring tests, not exact equality: a short method name also matches any
            // longer name containing it.
            if (signature.contains(probe.className) && signature.contains(probe.methodName)) {
                // Parameter names are rebuilt on each call; with no parameter types the joined
                // string is empty and always contained, so such probes match on class and method
                // alone.
                StringBuilder builder = new StringBuilder();
                for (Class type : probe.paramTypes) {
                    if (builder.length() > 0) {
                        // The decoded separator goes between type names only, never before the
                        // first.
                        builder.append(unscramble("6f", 44));
                    }

                    // Class.getName() gives the binary form, so primitives appear as "int" and
                    // arrays as "[B"; the signature must use the same form to match.
                    builder.append(type.getName());
                }

                if (signature.contains(builder.toString())) {
                    return probe.id;
                }
            }
        }

        // -1 means no probe matched; ids in the table are non-negative.
        return -1;
    }

    /**
     * Public instances only collect records; they are never added to PROBES and their id and names
     * stay default.
     */
    public ApiProbe() {
        this.records = new HashMap();
    }

    private ApiProbe(int id, String className, String methodName, Class[] paramTypes) {
        this.records = new HashMap();
        this.id = id;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
    }

    // Decodes a hex string whose bytes are chained with XOR against the previous byte and the key.
    private static String unscramble(String encoded, int key) {
        try {
            // Two hex digits make one byte, so an odd trailing digit is ignored; an empty string
            // leaves length at zero and the bytes[0] access below throws, which the catch turns
            // into "".
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            for(int index = 0; index < length; ++index) {
                // Only lowercase hex digits are recognised; any other character gives indexOf -1,
                // which sets every bit of that byte instead of failing.
                bytes[index] = (byte)((byte)(int)("0123456789abcdef".indexOf(chars[index << 1]) << 4) | (byte) (int)"0123456789abcdef".indexOf(chars[(index << 1) + 1]));
            }

            // The key is folded with a fixed constant once, so every byte after the first is XORed
            // with the same mask.
            byte mask = (byte)(key ^ 65);
            // The first byte uses a fixed constant instead of the key, so it decodes the same
            // whatever key is passed.
            bytes[0] = (byte)(bytes[0] ^ 67);
            byte previous = bytes[0];

            // Each byte is XORed with the already decoded previous byte, so decoding must run
            // strictly left to right and one corrupt byte changes all that follow.
            for(int index = 1; index < length; ++index) {
                int mixed = previous ^ bytes[index] ^ mask;
                byte decoded = (byte)mixed;
                bytes[index] = decoded;
                previous = decoded;
            }

            // Decoded bytes are read as UTF-8; the charset-name overload is why the checked
            // exception must be caught here.
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            // Any decoding failure yields an empty string rather than propagating, so a probe
            // built from it would match on class and parameters alone.
            e.printStackTrace();
            return "";
        }
    }

    public final void clear() {
        this.records.clear();
    }

    /**
     * Values are grouped per key in a set, so a repeated value for the same key is stored once.
     */
    public final void record(String key, int value) {
        if (this.records.containsKey(key)) {
            Set existing = (Set)this.records.get(key);
            // A key present with a null set drops the value silently; record itself never stores
            // null.
            if (existing != null) {
                existing.add(value);
            }
        } else {
            Set created = new HashSet();
            created.add(value);
            this.records.put(key, created);
        }

    }

    /**
     * JSONObject wraps each set as an array, giving a map of key to the distinct recorded values.
     */
    @Override
    public final String toString() {
        return (new JSONObject(this.records)).toString();
    }

    static {
        // PROBES is assigned before it is filled, so the list is visible as built; it is only
        // populated here, once per class load.
        ArrayList list = new ArrayList();
        PROBES = list;
        // Ids are chosen explicitly rather than from list position, and several are out of order
        // or skipped depending on SDK level.
        ApiProbe probe = new ApiProbe(0, Settings.System.class.getName(), unscramble("2435261010312c303e", 118), new Class[]{ContentResolver.class, String.class});
        list.add(probe);
        probe = new ApiProbe(1, SharedPreferences.Editor.class.getName(), unscramble("3303072121001d010f", 71), new Class[]{String.class, String.class});
        list.add(probe);
        probe = new ApiProbe(3, TelephonyManager.class.getName(), unscramble("2416053332030504050f1f13032f39", 85), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(4, TelephonyManager.class.getName(), unscramble("2415062f32101c43682c0f181000", 86), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(5, TelephonyManager.class.getName(), unscramble("245a4968794b47525e7475", 25), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(6, TelephonyManager.class.getName(), unscramble("24392a19023d313d1317333e190023343c2c", 122), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(7, TelephonyManager.class.getName(), unscramble("2460734558665c5475796a6f40597a6d6575", 35), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(8, TelephonyManager.class.getName(), unscramble("244d5e75645e4c575256676355545549447f7553", 14), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(9, TelephonyManager.class.getName(), unscramble("2474674c5d67756e6b6f5249636165636d6b4a597a7e", 55), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(10, TelephonyManager.class.getName(), unscramble("24485b6d704e68755f5d595f515776654642", 11), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(11, TelephonyManager.class.getName(), unscramble("242437021e21272d170b2f33", 103), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(12, TelephonyManager.class.getName(), unscramble("2445567d6c56445f5a5e786a4e52", 6), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(13, TelephonyManager.class.getName(), unscramble("24273412032c250506292730382324", 100), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(14, TelephonyManager.class.getName(), unscramble("246b7859487a76636f5f55607b6a7f7a7e5a5a7e68736f68", 40), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(15, WifiInfo.class.getName(), unscramble("247f6c44517f5f587d6b6a6b7d", 60), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(16, WifiInfo.class.getName(), unscramble("241b082420283c190f0e0f19", 88), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(17, WifiInfo.class.getName(), unscramble("2461724463796e", 34), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(18, WifiInfo.class.getName(), unscramble("246e7d5a7d6c7661", 45), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(19, WifiManager.class.getName(), unscramble("243023051e33323934252f343315153a3b", 115), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(20, WifiManager.class.getName(), unscramble("242e3d1c00273f150b2425", 109), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(21, WifiManager.class.getName(), unscramble("2416053324161b282302120d0c13", 85), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(22, NetworkInterface.class.getName(), unscramble("246e7d56477d6f7471754e4b767d7b786b6e6a7a", 45), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(23, Proxy.class.getName(), unscramble("241f0c213a011a", 92), new Class[]{Context.class});
        list.add(probe);
        probe = new ApiProbe(24, Proxy.class.getName(), unscramble("242f3c0912302b", 108), new Class[]{Context.class});
        list.add(probe);
        probe = new ApiProbe(25, System.class.getName(), unscramble("24445762645b595351404b", 7), new Class[]{String.class});
        list.add(probe);
        probe = new ApiProbe(26, PackageManager.class.getName(), unscramble("246d7e524872687a626f66784d5e6d6765696d44406367", 46), new Class[]{String.class});
        list.add(probe);
        probe = new ApiProbe(27, PackageManager.class.getName(), unscramble("241201342112181a16123c371819", 81), new Class[]{String.class, Integer.TYPE});
        list.add(probe);
        probe = new ApiProbe(28, PackageManager.class.getName(), unscramble("2425361a003a20322a272e261316252f2d212531", 102), new Class[]{Integer.TYPE});
        list.add(probe);
        probe = new ApiProbe(29, File.class.getName(), unscramble("246b785c4a78756a7068785c587c75", 40), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(30, ActivityManager.class.getName(), unscramble("24544770714d5651515f6563444e4e", 23), new Class[]{Integer.TYPE});
        list.add(probe);
        probe = new ApiProbe(31, ComponentName.class.getName(), unscramble("2427340114272d2f23270e0a292d", 100), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(32, Modifier.class.getName(), unscramble("2a2a0d1f252d2f23", 113), new Class[]{Integer.TYPE});
        list.add(probe);
        probe = new ApiProbe(33, Debug.class.getName(), unscramble("2a3e1305233336242633150825242f22333525", 101), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(34, android.os.Process.class.getName(), unscramble("2e271a0a3e", 114), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(35, TimeZone.class.getName(), unscramble("245f4c7b6e4b65745d484b4c", 28), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(36, TimeZone.class.getName(), unscramble("2440537255454570555d454b56", 3), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(37, Locale.class.getName(), unscramble("2405163f2a080e15130105", 70), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(38, Intent.class.getName(), unscramble("24564569734e455f4e", 21), new Class[]{String.class});
        list.add(probe);
        // These three probes are registered only below API 28; on newer devices ids 39, 2 and 63
        // are never returned by find.
        if (Build.VERSION.SDK_INT < 28) {
            probe = new ApiProbe(39, Intent.class.getName(), unscramble("247a694945747e6b", 57), new Class[]{String.class});
            list.add(probe);
            // This probe and the next use a decoded class name instead of a class literal, so the
            // class need not be present to build the table.
            probe = new ApiProbe(2, unscramble("2264617d766d66212a77361641616c7a63564976747e7c6d76677d", 42), unscramble("24786b", 59), new Class[]{String.class, String.class});
            list.add(probe);
            probe = new ApiProbe(63, unscramble("222a2f333823286f643978580f2f22342d1807383a303223382933", 100), unscramble("244350", 0), new Class[]{String.class});
            list.add(probe);
        }

        // The extras-style probes that follow share the same class and differ only in their second
        // parameter type, so the joined parameter names are what tells them apart.
        probe = new ApiProbe(40, Intent.class.getName(), unscramble("247b684f54797a707d765244757f6a", 56), new Class[]{String.class, Boolean.TYPE});
        list.add(probe);
        probe = new ApiProbe(41, Intent.class.getName(), unscramble("24405374794f53627f4e4451", 3), new Class[]{String.class, Byte.TYPE});
        list.add(probe);
        probe = new ApiProbe(42, Intent.class.getName(), unscramble("241b083e221e041f2824151f0a", 88), new Class[]{String.class, Short.TYPE});
        list.add(probe);
        probe = new ApiProbe(43, Intent.class.getName(), unscramble("242b381e02203a1e14252f3a", 104), new Class[]{String.class, Character.TYPE});
        list.add(probe);
        probe = new ApiProbe(44, Intent.class.getName(), unscramble("246d7e5248755e5263697c", 46), new Class[]{String.class, Integer.TYPE});
        list.add(probe);
        probe = new ApiProbe(45, Intent.class.getName(), unscramble("246e7d544f6d654e51606a7f", 45), new Class[]{String.class, Long.TYPE});
        list.add(probe);
        probe = new ApiProbe(46, Intent.class.getName(), unscramble("24495a796148455e7a76474d58", 10), new Class[]{String.class, Float.TYPE});
        list.add(probe);
        probe = new ApiProbe(47, Intent.class.getName(), unscramble("24495a7b60515c45426b76474d58", 10), new Class[]{String.class, Double.TYPE});
        list.add(probe);
        probe = new ApiProbe(48, Intent.class.getName(), unscramble("246a794f4f6e736f614a55646e7b", 41), new Class[]{String.class});
        list.add(probe);
        probe = new ApiProbe(49, Display.class.getName(), unscramble("242231031e2d303c", 97), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(50, Display.class.getName(), unscramble("245b48657455575645", 24), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(51, BluetoothAdapter.class.getName(), unscramble("24091a3e2e0b1d1c1d0b", 74), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(52, Settings.Secure.class.getName(), unscramble("2443506666475a4648", 0), new Class[]{ContentResolver.class, String.class});
        list.add(probe);
        probe = new ApiProbe(53, ActivityManager.class.getName(), unscramble("2411022a3b1b110e1823341b1a", 82), new Class[]{ActivityManager.MemoryInfo.class});
        list.add(probe);
        probe = new ApiProbe(54, StatFs.class.getName(), unscramble("243023041c313e3a0a08212d", 115), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(55, StatFs.class.getName(), unscramble("2474674058757a7e4e4c65695f55777f", 55), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(56, StatFs.class.getName(), unscramble("241300273f121d19393d0b0a0b", 80), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(57, StatFs.class.getName(), unscramble("240c1f38200d02062622141514362d0f07", 79), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(58, StatFs.class.getName(), unscramble("2444577371514e434b45484f6168454a4e5e", 7), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(59, StatFs.class.getName(), unscramble("24091a3e3c1c030e060805022c250807031334280a02", 74), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(60, Location.class.getName(), unscramble("2461725b4e767e7e627262", 34), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(61, Location.class.getName(), unscramble("2465765f44666e697a667666", 38), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(62, InetAddress.class.getName(), unscramble("2a5d786447585544454f6d624751505147", 6), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(64, LocationManager.class.getName(), unscramble("2451426b7e41546c76524b4a71705f51464e5552", 18), new Class[]{String.class});
        list.add(probe);
        probe = new ApiProbe(65, Camera.class.getName(), unscramble("303c3b0e083d39352638091b37262b2d3d", 107), new Class[]{SurfaceTexture.class});
        list.add(probe);
        probe = new ApiProbe(66, Camera.class.getName(), unscramble("305354616752565a4957716748454b46474d797b58596f7256454652", 4), new Class[]{Camera.PreviewCallback.class});
        list.add(probe);
        probe = new ApiProbe(67, Camera.class.getName(), unscramble("22787d5a5f707d737e7f75544a6e7d7e6a", 60), new Class[]{byte[].class});
        list.add(probe);
        probe = new ApiProbe(68, Camera.class.getName(), unscramble("302522171124202c3f2107113e333d30313b", 114), new Class[]{Camera.PreviewCallback.class});
        list.add(probe);
        probe = new ApiProbe(69, Camera.class.getName(), unscramble("302a2d071d370a073b27181e2b2f23302e081e313c323f3e34", 125), new Class[]{Camera.PreviewCallback.class});
        list.add(probe);
        probe = new ApiProbe(70, Camera.class.getName(), unscramble("370817132824170a1c1a0a", 92), new Class[]{Camera.ShutterCallback.class});
        list.add(probe);
        probe = new ApiProbe(71, Camera.class.getName(), unscramble("307a686e7b595f6a6e62716f", 60), new Class[0]);
        list.add(probe);
        probe = new ApiProbe(72, Camera.class.getName(), unscramble("304542777144404c5f41607e49504f5e4b", 18), new Class[]{SurfaceHolder.class});
        list.add(probe);
        // These probes are registered only from API 21, where the camera2 classes they reference
        // exist.
        if (Build.VERSION.SDK_INT >= 21) {
            probe = new ApiProbe(73, CameraManager.class.getName(), unscramble("2c5a504e6867494d5256", 4), new Class[]{String.class, CameraDevice.StateCallback.class, Handler.class});
            list.add(probe);
            probe = new ApiProbe(74, CameraManager.class.getName(), unscramble("2c2d27391f103e3a2521", 115), new Class[]{String.class, Executor.class, CameraDevice.StateCallback.class});
            list.add(probe);
            probe = new ApiProbe(75, CaptureRequest.Builder.class.getName(), unscramble("227a7f4f4a6c6a7d6e", 62), new Class[]{Surface.class});
            list.add(probe);
            probe = new ApiProbe(76, CaptureRequest.Builder.class.getName(), unscramble("213b302924", 109), new Class[0]);
            list.add(probe);
        }

    }
}
