package cn.zenbedex.android.collector.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.zenbedex.android.collector.exception.StateProbe;

import java.util.ArrayList;
import java.util.List;

public final class StateReceiver extends BroadcastReceiver {

    private static boolean registered;
    private List listeners = new ArrayList();
    private int lastState = -1;


    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // Only the single action decoded from string1 is handled; other intents are ignored.
            if (intent != null && decode(string1, 58).equals(intent.getAction())) {
                int state = StateProbe.getState(context);
                // lastState starts at -1, so the first matching broadcast always counts as a
                // change.
                if (lastState != state) {
                    if (StateProbe.isActive(context)) {
                        for (Object obj : listeners) {
                        }
                        // Listeners are notified only on a move out of state 0 into an active
                        // state.
                        if (lastState == 0) {
                            for (Object obj : listeners) {
                                ClassLoaderInvoker e = (ClassLoaderInvoker) obj;
                                if (e != null) {
                                    e.onChanged();
                                }
                            }
                        }
                    } else {
                        for (Object obj : listeners) {
                        }
                    }
                    // Recorded even when no listener ran, so a repeated state is skipped.
                    lastState = state;
                }
            }
        } catch (Throwable ignored) {

        }
    }


    /**
     * 注册广播接收者，并立即处理已有的粘性广播
     *
     * @param context Context
     **/
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(decode(string2, 83));
        // A sticky intent returned here is replayed at once, so lastState is set before the next
        // broadcast.
        Intent intent = context.registerReceiver(InstanceHolder.INSTANCE, filter, decode(string3, 24), null);
        if (intent != null) {
            InstanceHolder.INSTANCE.onReceive(context, intent);
        }
        registered = true;
    }

    /**
     * 添加状态变化监听
     *
     * @param e ClassLoaderInvoker
     **/
    public static void addListener(ClassLoaderInvoker e) {
        if (e == null) {
            return;
        }
        // Duplicates are dropped by equals(); the list keeps insertion order.
        if (!InstanceHolder.INSTANCE.listeners.contains(e)) {
            InstanceHolder.INSTANCE.listeners.add(e);
        }
    }


    /**
     * 取消广播接收者
     *
     * @param context Context
     **/
    public static void unregister(Context context) {
        // Only calls unregisterReceiver once register() has completed.
        if (registered) {
            context.unregisterReceiver(InstanceHolder.INSTANCE);
            registered = false;
        }
    }


    public interface ClassLoaderInvoker {

        void onChanged();
    }


    static final class InstanceHolder {

        private final static StateReceiver INSTANCE = new StateReceiver();
    }

    private static String decode(String hex, int key) {
        String bytes;
        try {
            int length = hex.length();
            int offset = length / 2;
            char[] c = hex.toCharArray();
            byte[] bytes1 = new byte[offset];
            for (int i = 0; i < offset; i++) {
                // Two lowercase hex chars make one byte, e.g. "4a" gives 0x4a; an odd trailing
                // char is ignored.
                bytes1[i] = (byte) (("0123456789abcdef".indexOf(c[i << 1])<<4)|"0123456789abcdef".indexOf(c[(i << 1) + 1]));
            }
            byte b = (byte) (key ^ 0x58);
            bytes1[0] ^= 0x30;
            byte b2 = bytes1[0];
            // Each byte is XORed with the previous decoded byte and with b; e.g. key 0x58
            // makes b zero.
            for (int i2 = 1; i2 < offset; i2++) {
                bytes1[i2] = (byte) (bytes1[i2] ^ b2 ^ b);
                b2 = bytes1[i2];
            }
            bytes = new String(bytes1, "UTF-8");
            return bytes;

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the result is "", so the action check in onReceive never matches.
            bytes = "";
        }
        return bytes;
    }

    private static final String string1 = "516d68747f646f28226973382f6e6362220f6e63626964757f7d7d7f6f647e696b6d6b60";

    private static final String string2 = "5104011d160d06414b001a5146070a0b4b66070a0b000d1c16141416060d170002040209";

    private static final String string3 = "534c42031e55575f445a405a4641000c505d4e45474252471a1a50";
}
