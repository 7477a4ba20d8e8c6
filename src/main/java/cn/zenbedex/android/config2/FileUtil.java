package cn.zenbedex.android.config2;

import android.os.Build;
import android.system.Os;
import android.system.OsConstants;

import cn.zenbedex.android.bugly.util.StreamCloser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * File and IO utilities
 *
 */
public final class FileUtil {

    /**
     * Holds the lines from readPidLines across calls; copy-on-write so readers can iterate while
     * another thread fills it.
     */
    private static final List<String> cache = new CopyOnWriteArrayList<>();

    public static String readFile(File file) {
        FileInputStream fis = null;
        try {
            // Returns null for a missing or unreadable file rather than throwing.
            if (!file.exists() || !file.canRead()) return null;

            fis = new FileInputStream(file);
            byte[] buf = new byte[1024];
            // A single read of at most 1024 bytes; longer files are truncated and a short read can
            // return less.
            int n = fis.read(buf);
            fis.close();
            fis = null;

            // An empty file yields null, not an empty string.
            if (n == -1) return null;
            return new String(buf, 0, n, decode("1337247d23", 114));
        } catch (Exception e) {
            return null;
        } finally {
            if (fis != null) {
                try { fis.close(); } catch (IOException e) {}
            }
        }
    }

    public static String readFileText(String file) {
        File f = new File(file);
        FileInputStream in = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!f.exists() || !f.canRead()) return null;
        try {
            in = new FileInputStream(f);
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }

            byte[] fb = out.toByteArray();
            // An empty file gives "", unlike readFile, which gives null.
            if (fb == null || fb.length == 0) return "";

            String r = new String(fb, decode("1314075e00", 81));
            // Both patterns are applied as regular expressions through replaceAll.
            r = r.replaceAll(decode("3a5d", 43), "");
            r = r.replaceAll(decode("46", 74), "");
            return r;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {}
            try {
                out.close();
            } catch (IOException e) {}
        }
    }

    /**
     * Same hex-and-chain scheme as the other decoders, but with this class's own masks, so strings
     * cannot be shared between classes.
     */
    private static String decode(String encoded, int key) {
        try {
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int idx = i << 1;
                data[i] = (byte) (("0123456789abcdef".indexOf(chars[idx]) << 4) | "0123456789abcdef".indexOf(chars[idx + 1]));
            }
            byte k = (byte) (key ^ 0x44);
            data[0] ^= 0x66;
            byte prev = data[0];
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (prev ^ data[i] ^ k);
                prev = data[i];
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static synchronized List<String> readPidLines() {
        // Once the cache is non-empty the file is never reread until clearCache is called; an
        // empty result is retried every call.
        if (cache.size() > 0) return cache;

        BufferedReader reader = null;
        try {
            String path = String.format(Locale.US, decode("494f120d1c5c1a515b521c0113", 84), android.os.Process.myPid());
            reader = new BufferedReader(new FileReader(path));
            String line;
            int limit = 0;
            // The limit check runs after readLine, so at most 10240 lines are kept and one extra
            // line is read.
            while ((line = reader.readLine()) != null && limit++ < 10240) {
                cache.add(line);
            }
        } catch (Throwable e) {}

        StreamCloser.close(reader);
        return cache;
    }

    public static Map<String, String> readMatchingLines(String file, List<String> keys, String delim) {
        Map<String, String> entries = new HashMap<>();
        // A null or missing file gives an empty map, never null.
        if (file == null || !new File(file).exists()) return entries;

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), decode("136a79207e", 47)));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!StringUtils.isRegex(delim)) {
                    List<String> list = StringUtils.split(line, delim);
                    if (list.isEmpty()) continue;
                    String k = list.get(0).trim();
                    // Lines with an empty key, a key not in keys, or no value part are skipped; a
                    // later match overwrites an earlier one.
                    if (k.length() == 0 || !keys.contains(k) || list.size() <= 1) continue;
                    String v = list.get(1).trim();
                    entries.put(k, v);
                } else {
                    // In regex mode the whole line is stored under every key it contains, not just
                    // the value.
                    for (String key : keys) {
                        if (line.contains(key)) {
                            entries.put(key, line);
                        }
                    }
                }
            }
            reader.close();
        } catch (Exception e) {} finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {}
            }
        }

        return entries;
    }

    public static boolean writeFile(File file, String content) {
        FileOutputStream fos = null;
        try {
            File u = new File(file.toString());
            if (!u.exists()) u.createNewFile();
            // createNewFile failures are ignored; a file that still cannot be written makes this
            // return false.
            if (!file.canWrite()) return false;

            fos = new FileOutputStream(file);
            // The stream is already open here, so a null content still leaves the file truncated
            // to empty.
            if (content == null) return false;
            fos.write(content.getBytes(decode("13594a134d", 28)));

            // make the file readable by everyone
            if (PermissionChecker.isSdkAtLeast(9)) {
                // The chmod fallback grants read to owner, group and others, matching
                // setReadable(true, false).
                if (!file.setReadable(true, false) && Build.VERSION.SDK_INT >= 21) {
                    Os.chmod(file.getAbsolutePath(), (Os.stat(file.getAbsolutePath()).st_mode & 07777) | OsConstants.S_IRUSR | OsConstants.S_IRGRP | OsConstants.S_IROTH);
                }
            } else {
                // On older APIs the method is looked up by name through reflection.
                file.getClass().getMethod(decode("155a5d6a7b4849494f4245", 8), boolean.class, boolean.class).invoke(file, true, false);
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (fos != null) {
                try { fos.close(); } catch (IOException e) {}
            }
        }
    }

    public static void clearCache() {
        cache.clear();
    }

    /**
     * Any read error returns whatever bytes were read so far, possibly an empty array, never null.
     */
    public static byte[] readBytes(String fleName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileInputStream is = null;
        try {
            is = new FileInputStream(fleName);
            byte[] buf = new byte[1024 * 4];
            int n;
            while ((n = is.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
        } finally {
            StreamCloser.close(is);
            StreamCloser.close(out);
        }
        return out.toByteArray();
    }

}
