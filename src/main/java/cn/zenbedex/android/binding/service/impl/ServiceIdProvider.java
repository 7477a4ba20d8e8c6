package cn.zenbedex.android.binding.service.impl;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;

import java.security.MessageDigest;

import cn.zenbedex.android.binding.service.AbstractIdService;
import cn.zenbedex.android.collect.PackageSignatures;
import cn.zenbedex.android.util.DeviceIdProvider;

/**
 * Connection state and the signature digest are static, so all instances share them, and the last
 * binder connected wins.
 */
public final class ServiceIdProvider extends AbstractIdService {

    private static RemoteProbe provider;
    private static String signature;
    /**
     * Empty means not yet resolved; lookup fills it once from the context and keeps it afterwards.
     */
    static String packageName = "";


    public ServiceIdProvider(Context context, cn.zenbedex.android.binding.service.ProviderConfig config) {
        super(context, config);
    }

    @Override
    public String getTag() {
        return DeviceIdProvider.fetch(decrypt("46772b267d766f622032797d6b706c6b2a2b756a75777768", 18));
    }

    @Override
    protected void onBinderConnected(IBinder service) {
        // Queries return null until this runs, because queryId checks provider first.
        provider = RemoteProbe.IdServiceConnector.wrap(service);
        listener.onInvoked(this);
    }

    @SuppressLint("PackageManagerGetSignatures")
    private static String lookup(Context context, String key) {
        try {
            // The package name and signature are resolved lazily on the first lookup and cached
            // for later calls.
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(signature)) {
                PackageInfo packageInfo = (PackageInfo) PackageSignatures.Reader.getPackageInfo(PackageSignatures.Reader.packageNames[1], new PackageInfoHandler(context));
                Signature[] signatures = packageInfo.signatures;
                // With no signatures, signature stays unset and the digest is retried on the next
                // lookup.
                if (signatures != null && signatures.length > 0) {
                    // hex digest of the first signing certificate
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte eachByte : MessageDigest.getInstance(decrypt("67081a63", 107)).digest(signatures[0].toByteArray())) {
                        // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps a leading
                        // zero: byte 0x0a gives "10a", then "0a".
                        String hex = Integer.toHexString((eachByte & 0xFF) | 0x100).substring(1, 3);
                        stringBuilder.append(hex);
                    }
                    signature = stringBuilder.toString();
                }
            }
            // Any failure here, including a null package info or a failed binder call, is caught
            // below and becomes null.
            String result = ((RemoteProbe.IdServiceConnector.CollectorHost) provider).queryRemote(packageName, signature, key);
            // An empty service reply is reported as null, the same as a failure.
            return TextUtils.isEmpty(result) ? null : result;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Hex pairs become bytes. The first byte is XORed with 0x34, and each later byte with the
     * previous decoded byte and with useWho XOR 0x78. An odd trailing character is ignored.
     */
    private static String decrypt(String signAndAesKey, int useWho) {
        try {
            char[] S = signAndAesKey.toCharArray();
            int len = signAndAesKey.length() / 2;
            byte[] e = new byte[len];
            for (int i = 0; i < len; i++) {
                // A non-hex character makes indexOf return -1, which corrupts that byte without
                // throwing.
                e[i] = (byte) (("0123456789abcdef".indexOf(S[i * 2]) << 4) | "0123456789abcdef".indexOf(S[i * 2 + 1]));
            }
            byte k = (byte) useWho;
            k ^= 0x78;

            e[0] = (byte) (0x34 ^ e[0]);
            //循环解密
            byte previous = e[0];
            for (int i = 1; i < len; i++) {
                e[i] = (byte) ((previous) ^ e[i] ^ k);
                previous = e[i];
            }
            //返回字符串
            return new String(e, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returned only when decoding throws, so callers can receive an empty string.
        return "";
    }

    @Override
    public String getPackageName() {
        return decrypt("7b253a25", 66);
    }


    @Override
    public String getAaid() {
        return queryId(context, decrypt("7b545243", 54));
    }

    @Override
    public String getOaid() {
        return queryId(context, decrypt("70585544", 49));

    }

    @Override
    public String getVaid() {
        return queryId(context, decrypt("75060e1f", 106));

    }

    private static String queryId(Context context, String key) {
        // Guards against a query made before onConnected has set the binder proxy.
        if (provider == null) {
            return null;
        }
        return lookup(context, key);
    }

    @Override
    protected Intent createIntent() {
        Intent intentService = new Intent();
        String serviceClass = decrypt("574e4001044f5e4f57531c035d5749454f08256f4349585f4d5d687455465d4844", 58);
        String servicePackage = decrypt("57404e0f0a415041595d120d5359474b41", 52);
        intentService.setComponent(new ComponentName(servicePackage, serviceClass));
        String serviceAction = decrypt("5570656f7473323f7e7031347f6e7f67632c336d6779757f38136d677963647f697e6465766d7874", 10);
        intentService.setAction(serviceAction);
        return intentService;
    }

    @Override
    public boolean isSupported() {
        // Support is inferred from a non-empty AAID, so this makes a live service query.
        return !TextUtils.isEmpty(getAaid());
    }
}
