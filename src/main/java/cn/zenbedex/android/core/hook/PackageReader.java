package cn.zenbedex.android.core.hook;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Uses the exact-signature invoke, so each call names its parameter types explicitly.
 */
public class PackageReader extends ReflectiveHelper {
    public PackageReader(Class clazz){
        super(clazz);
        decode("60647c352e62717b7975717a766974", 96);
        decode("703f726829333b312329727d3d38242f343f786c23303a3834303b372835356ffe5213c1323232323232805201d3805213735213735201615201615213c1805201d332805213735201dc3d2e",
                33);
    }

    public final PackageInfo getPackageInfo(PackageManager manager, String packageName) {
        // The parameter types must match the target method exactly. If they do not, the lookup
        // fails and the method returns null.
        return (PackageInfo) invoke(decode("7d7b", 53), new Class[]{PackageManager.class, String.class}, manager, packageName);
    }

    public final String getInstallerName(Context context){
        return (String) invoke(decode("7d1e", 83), new Class[]{Context.class}, context);
    }

    public final String getProcess(Context context, ActivityManager manager){
        // Declares Context and then ActivityManager. The arguments must be given in that same
        // order.
        return (String) invoke(decode("7d00", 76), new Class[]{Context.class, ActivityManager.class}, context, manager);
    }

    public final String getVersionName(){
        // Looks up a method with no parameters. A method with this name that takes arguments will
        // not match.
        return (String) invoke(decode("7d5b", 20));
    }

    // Turns a hex string into text: each byte is chained by XOR to the one before it.
    private static String decode(String hex, int key) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x13);
            bytes[0] ^= 0x13;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    static {
        decode("70024f55140e060c1e144f4000051912090245511e0d0705090d060a15080852c36f2efc0f0f0f0f0f0fbd6f3ceebd6f2e4e6f2e4e6f3c5c6f3c5c6f2efcbd6f3cee0fbd6f2e4e6f3ce10013",
                28);
    }
}
