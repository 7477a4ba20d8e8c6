package cn.zenbedex.android.device;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import cn.zenbedex.android.config2.FileUtil;
import cn.zenbedex.android.Config.EncodedStrings.PrefsStore;

/**
 * The type Id store.
 * <p>只负责存取 ID</p>
 * ID 缓存在内存、Prefs 和文件中
 * <p/>
 * 第一次生成
 * <p> 生成 ID → 传递给 setId 缓存 → 调用 saveId 保存</p>
 * <p/>
 * 后续调用
 * 调用 getId 即可从 prefs 或文件中取出来
 */
public final class IdStore {

    //IdStore实例
    private static final IdStore INSTANCE;

    /**
     * 缓存的ID
     */
    String cachedId = null;

    static {
        // These decoded results are discarded. INSTANCE is assigned last, so getInstance returns
        // null only if these calls throw.
        decrypt("1c616a6b6c607c", 4);
        decrypt("1c676c6b7b7773757b7b7a", 2);
        decrypt("66014b5c53", 46);
        INSTANCE = new IdStore();
    }

    /**
     * Writes the id to the file store.
     *
     * @param context the context
     * @param id      the id
     */
    static void saveToFile(Context context, String id) {
        // Overwrites the file under the app's private files directory with the given id.
        FileUtil.writeFile(new File(context.getFilesDir()
                .getAbsolutePath(), decrypt("66347e6966", 27)), id);
    }

    /**
     * Gets id.
     *
     * @param context the context
     * @return the id
     */
    public final String getId(Context context) {
        if (context == null) {
            // A null Context gives null without touching the cache.
            return null;
        }
        String id = cachedId;
        // 根据内存中缓存的 id 判断
        // 如果为空，就从 prefs 找
        // 如果 prefs 为空，就从文件找
        if (TextUtils.isEmpty(id)) {
            String idFromPrefs = PrefsStore.getString(context, decrypt("1c4c4740505c585e505051", 41), "");
            if (!TextUtils.isEmpty(idFromPrefs)) {
                id = idFromPrefs;
            }
        }
        // Reached both when nothing was cached and when prefs held an empty value.
        if (TextUtils.isEmpty(id)) {
            id = FileUtil.readFile(new File(context.getFilesDir()
                    .getAbsolutePath(), decrypt("667832252a", 87))
            );
        }
        // The file result is cached even when null or empty, so later calls repeat the prefs and
        // file lookups.
        cachedId = id;
        return cachedId;
    }

    /**
     * Writes the id to the preferences.
     *
     * @param context the context
     * @param id      the id
     */
    static void saveToPrefs(Context context, String id) {
        PrefsStore.putString(context, decrypt("1c010a0d1d1115131d1d1c", 100), id);
    }

    /**
     * Instantiates a new Id store.
     */
    private IdStore() {
    }


    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static IdStore getInstance() {
        return INSTANCE;
    }

    // 解码十六进制编码的字符串
    static String decrypt(String str, int key) {
		// Each string carries its own key, mixed with a fixed constant before use.
		key = 117 ^ key;
		try {
			// Two hex digits make one byte, so an odd trailing character is ignored.
			int len = str.length() / 2;
			char[] chs = str.toCharArray();
			byte[] _chs = new byte[len];
			int result;
			for (int i = 0; i < len; i++) {
				// Only lowercase hex digits decode; any other character gives -1 and corrupts that
				// byte.
				result = "0123456789abcdef".indexOf(chs[i << 1]) << 4;
				result |= "0123456789abcdef".indexOf(chs[(i << 1) + 1]);
				_chs[i] = (byte) result;
			}

			// An empty input makes this index fail, and the catch then returns "".
			_chs[0] = (byte) (_chs[0] ^ 72);
			result = _chs[0];

			for (int i = 1; i < len; i++) {
				// Each output byte depends on the previous decoded byte, so one bad byte garbles
				// everything after it.
				_chs[i] = (byte) (result ^ _chs[i] ^ key);
				result = _chs[i];
			}
			return new String(_chs, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

    //设置ID
    public final void setId(String id) {
        // Empty ids are ignored so a valid cached id is never cleared.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        cachedId = id;
    }

    /**
     * Save id.
     *
     * @param context the context
     */
    public final void saveId(final Context context) {
        // Does nothing until an id has been set or loaded.
        if (TextUtils.isEmpty(cachedId)) {
            return;
        }
        // The write runs on a separate thread, so saveId returns before the id has been written.
        Thread thread = new Thread(new IdStoreRunnable(this, context));
        thread.setName(decrypt("3c011b13190b0146", 111));
        thread.start();
    }


}
