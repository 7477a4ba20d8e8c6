package cn.zenbedex.android.config2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备环境采集构件（单例），结果以JSON数组字符串返回
 */

public final  class DeviceEnvCollector {

    /**
     * Eagerly created singleton. Every collector method is static, so the instance only holds the
     * context from the last collect call.
     */
    private static final DeviceEnvCollector INSTANCE = new DeviceEnvCollector();

    private Context appContext;
    private DeviceEnvCollector() {
    }
    /***
     * 按版本号在路径列表中查找存在的文件，匹配多于一个时返回结果
     */
    private static JSONObject collectMatchedFiles(){

        final JSONObject jsonObject = new JSONObject();
        String version = readVersion();
        if (TextUtils.isEmpty(version)){
            return null;
        }
        String command = (String) HelperJNI.E₤₤£₤₤₤₤₤(34, new Object[]{0});
        if (TextUtils.isEmpty(command)) {
            return null;
        }

        // A null return from split is impossible, so only an empty array stops here.
        String[] filePaths = command.split(decode("17", 82));
        if (filePaths==null||filePaths.length<=0){
            return null;
        }
        int matchedCount = 0;
        for (int i=0; i<filePaths.length; i++){
            if (filePaths[i].contains(version)){
                final int index = filePaths[i].lastIndexOf(decode("3d", 73));
                // If the separator is absent (-1) or first (0), the whole entry is kept. Otherwise
                // only the part after the last separator is used, e.g. a separator at index 5
                // gives a substring from 6.
                final int startIndex = index > 0 ? index + 1 : 0;
                String path = filePaths[i].substring(startIndex, filePaths[i].length());
                final File file = new File(String.format(Locale.US, decode("32622c3c3c67622c3c3c67237f", 97), path));
                if (file.exists()){
                    try {
                        // The version key is rewritten on each hit with the same value. The path
                        // keys carry the entry index i, so several hits never overwrite each
                        // other.
                        jsonObject.put(decode("7b48425f5650", 15), version);
                        jsonObject.put(decode("7e050308063032034a", 70) + i, file.getAbsolutePath());
                        jsonObject.put(decode("7e545259576163521b", 23) + i + decode("3d7831333f71", 124), filePaths[i]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    matchedCount++;
                }
            }
        }
        if (matchedCount > 1){
            return jsonObject;
        }
        return null;
    }

    public static DeviceEnvCollector getInstance() {
        return INSTANCE;
    }

    /**
     * Decoding has two steps. First, hex pairs become bytes; an odd trailing character is dropped,
     * and a non-hex character yields indexOf -1 and a wrong byte. Second, byte 0 is XORed with 29,
     * and each later byte is XORed with the key and the previous decoded byte. The chain means
     * bytes must be decoded in order from the first. An empty input fails at index 0 and returns
     * "".
     */
    private static String decode(String s, int i) {
        try {
            final byte[] hex2Byte = new byte[s.length() / 2];
            char[] hexCharArray = s.toCharArray();
            for (int j = 0; j < hex2Byte.length; j++) {
                final int a = ("0123456789abcdef".indexOf(hexCharArray[j << 1])) << 4;
                final int b = ("0123456789abcdef".indexOf(hexCharArray[(j << 1) + 1]));
                hex2Byte[j] = (byte) (a | b);
            }
            // The key is adjusted before use, e.g. 82 ^ 72 = 26.
            i ^= 72;
            hex2Byte[0] ^= 29;
            byte hex2Byte0 = hex2Byte[0];
            for (int k = 1; k < hex2Byte.length; k++) {
                hex2Byte[k] = (byte) (hex2Byte0 ^ hex2Byte[k] ^ i);
                hex2Byte0 = hex2Byte[k];
            }
            return new String(hex2Byte, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Character.isDigit also accepts non-ASCII digits. Integer.valueOf still parses them, and a
     * too-large value throws inside the caller's try.
     */
    private static boolean isNumeric(String s){
        if (TextUtils.isEmpty(s)){
            return false;
        }
        for (int i=0; i<s.length(); i++){
            if (!Character.isDigit(s.charAt(i))){
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null if the file content is empty, the start marker is missing, or the text between
     * the markers is not all digits.
     */
    private static String readVersion(){
        final String string = String.valueOf(FileUtil.readFileText(decode("32114c5342021258474407024a5b53544b", 6)));
        if (string.length() ==0){
            return null;
        }
        int startIndex = string.lastIndexOf(decode("682d3c", 121));
        int stopIndex = string.lastIndexOf(decode("32286e7a", 63));

        if (startIndex < 0){
            return null;
        }
        else if (stopIndex <= 0){
            // A missing end marker, or one at index 0, means read to the end of the content.
            stopIndex = string.length();
        }
        // Skips four characters past the start of the start marker.
        startIndex += 4;
        String version = string.substring(startIndex, stopIndex);
        try {
            version = version.replaceAll(decode("17", 48), "");
            if (isNumeric(version)){
                final Integer versionInt = Integer.valueOf(version);
                // The parsed number is reduced by 10000 before formatting, e.g. 10023 gives 23.
                return String.format(Locale.US, decode("680329780207", 14), versionInt - 10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过反射取得实例，记录其类名、方法返回值的类名及代理处理器的类名
     */
    private static JSONObject collectReflectInfo() {

        Method accessorMethod = null;
        Class<?> targetClass = null;
        try {
            targetClass = Class.forName(decode("7c3e3b272c373c7b6a302c34734c0b36383a38202a30", 121));
            accessorMethod = targetClass.getDeclaredMethod(decode("7a1506", 95));
        } catch (Throwable th) {
            return null;
        }
        if (targetClass == null || accessorMethod == null)
        {
            return null;
        }
        Object holder;
        // The holder is read from a different class and field from API 26 on. Any failure leaves
        // it null and ends the method.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                Class<?> holderClass = Class.forName(decode("7c22273b302b2067623c2d73420f3a3032323020190122222b2f3a", 101));
                Field holderField = holderClass.getDeclaredField(decode("544f65505a58585a4a736b4848414550667d404e4c4e565c46", 15));
                holderField.setAccessible(true);
                // The argument is ignored when the field is static.
                holder = holderField.get(holderClass);
            } catch (Throwable th2) {
                th2.printStackTrace();
                holder = null;
            }

        }else{
               try {
                Class<?> holderClass = Class.forName(decode("7c62677b706b6027227c6d33024f7a7072727060594162626b6f7a51427870727e", 37));
                Field holderField = holderClass.getDeclaredField(decode("7a67654743505d5c", 12));
                holderField.setAccessible(true);
                holder = holderField.get(holderClass);
            } catch (Exception e) {
                holder = null;
            }
        }
        if (holder == null){
            return null;
        }

        Class<?> instanceClass = null;
        Object instance = null;
        try {
            instance = accessorMethod.invoke(holder);
        } catch (Exception th3) {
        }
        if (instance != null) {
            instanceClass = instance.getClass();
        }
        Method innerMethod = null;
        Class<?> innerClass =null;
        if (instanceClass != null) {
            try {
                innerMethod = instanceClass.getDeclaredMethod(decode("7c3e1d072b262d3b", 100));
                // A null return from the inner method throws here, which leaves innerClass null.
                innerClass = innerMethod.invoke(instance).getClass();
            } catch (Throwable th4) {
            }
        }



        Class<?> handlerClass = null;
        // The handler class is recorded only when the instance is a java.lang.reflect.Proxy.
        if (instance instanceof Proxy) {
            try {
                Object invocationHandler = Proxy.getInvocationHandler(instance);
                handlerClass = invocationHandler.getClass();
            } catch (Throwable th6) {
            }
        }
        final JSONObject jsonObject = new JSONObject();
        try {
            // Each class name is stored only when it differs from the expected name, so the result
            // holds only deviations.
            if (instanceClass != null &&
                    !decode("7c47425e554e4502075948162f406a5f55575755457c6447474e4a5f1e3f6f495f0e3c6a555f49", 0).equals(instanceClass.getName())
            ){
                jsonObject.put(decode("6e44595755574f455f", 22), instanceClass.getName());
            }
            if (innerClass != null && !decode("7c101509021912555e0342733418151e083d3d02081e", 87).equals(innerClass.getName())) {
                jsonObject.put(decode("7f626e63687e", 33), innerClass.getName());
            }
            if (handlerClass != null)
                jsonObject.put(decode("7515131614150b", 84), handlerClass.getName());

        } catch (Exception e){
        }
        return jsonObject;
    }

    /**
     * 判断data目录是否为假链
     * @param dataDir 应用的data目录
     */
    private static JSONObject checkDataDirLink(String dataDir){
        final JSONObject jsonObject = new JSONObject();
        FileOutputStream fileOutputStream = null;
        String filePath
                = "";
        try {
            String fileName = decode("69755e4e747362", 45);
            String path = File.separator;
            filePath = dataDir + path + fileName;
            fileOutputStream = new FileOutputStream(filePath);
            FileDescriptor fd = fileOutputStream.getFD();
            Field fieldFd = fd.getClass().getDeclaredField(decode("7973646263696b76696f", 58));
            fieldFd.setAccessible(true);
            // The raw descriptor number is read through reflection and fills the format to build
            // the link path.
            int id = (Integer) fieldFd.get(fd);
            final Path symbolicLinkPath = Files.readSymbolicLink(Paths.get(String.format(Locale.US, decode("32500d1203435319060546460d44054e", 71), id)));
            String substring = symbolicLinkPath.toString();
            // Keeps the part from the last separator on, e.g. "/a/b/x" gives "/x".
            substring = substring.substring(substring.lastIndexOf(path));

            if (!substring.equals(path + fileName)){
                jsonObject.put(decode("7b46", 12), decode("5b585d3f2f4d24", 24) + path + fileName + decode("3d31433f57", 117) + substring);
                return jsonObject;
            }
            // replace changes every occurrence of the file name in the resolved path, not only the
            // last one.
            String dataPath = symbolicLinkPath.toString().replace(fileName, decode("3341", 9));
            File dataFile = new File(dataPath);
            boolean canRead = dataFile.canRead();
            if (canRead) {
               jsonObject.put(decode("7b14", 94), decode("5b1a1f09", 80));
               return jsonObject;
            }
            return null;
        }catch (Exception e) {
            e.printStackTrace();
            try {
                jsonObject.put(decode("7b714849", 59), e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        finally {
            try {
                if (fileOutputStream != null){
                    fileOutputStream.close();
                }
                if (!TextUtils.isEmpty(filePath)){
                    final File file = new File(filePath);
                    if (file.exists()){
                        file.delete();
                    }
                }
            } catch (Exception e) {
            }
        }
        return jsonObject;
    }

    /**
     * Returns a JSON array string, or null when nothing was found or anything throws. Empty parts
     * are left out of the array.
     */
    public final String collect(Context context) {
        appContext = context.getApplicationContext();
        String result = null;
        try{
            final JSONObject matchedFiles = collectMatchedFiles();
            String nativeInfo = (String) HelperJNI.E₤₤£₤₤₤₤₤(25, new Object[]{1});
            final JSONObject jsonObject1 = new JSONObject();
            final JSONObject reflectinfo = collectReflectInfo();
            JSONObject dataDirLink = null;
            // checkDataDirLink uses java.nio.file, which Android provides only from API 26.
            if (Build.VERSION.SDK_INT >= 26) {
                dataDirLink = checkDataDirLink(appContext.getApplicationInfo().dataDir);
            }

            // If nativeInfo is null, JSONObject.put removes the key instead of storing null. The
            // object is appended only when nativeInfo is non-empty.
            jsonObject1.put(decode("7e33353e301709221c123063", 112), nativeInfo);
            boolean isReturn0 = matchedFiles == null
                                && nativeInfo == null
                                && reflectinfo == null
                                && dataDirLink == null;
            // This exits early only when every source is null. Empty but non-null parts still
            // reach the length check below.
            if (isReturn0){
                return result;
            }
            final JSONArray jsonArray = new JSONArray();
            if (matchedFiles != null && matchedFiles.length() != 0) {
                jsonArray.put(matchedFiles);
            }
            if (nativeInfo != null  && nativeInfo.length() != 0) {
                jsonArray.put(jsonObject1);
            }
            if (reflectinfo != null  && reflectinfo.length() != 0) {
                jsonArray.put(reflectinfo);
            }
            if (dataDirLink != null  && dataDirLink.length() != 0) {
                jsonArray.put(dataDirLink);
            }

            if (jsonArray.length() == 0){
                return result;
            }

            result = jsonArray.toString();
        }catch (Exception e){
        }
        return result;
    }


}
