/*
 * Runs a set of device-identifier probes in parallel on one shared thread pool and gathers their
 * results into a single collector. A call to start records a start time, creates a fresh collector
 * and submits each probe with a callback. When a probe finishes, the callback routes it to
 * reportResult, which runs under the class lock and stores either a copy of the probe with its
 * elapsed time or the stack trace of a failed copy. Results arrive asynchronously, so getCollector
 * returns null before start and the collector may still be filling afterwards.
 */
package cn.zenbedex.android.binding.service.impl;

import android.content.Context;

import cn.zenbedex.android.binding.DeviceRecord;
import cn.zenbedex.android.binding.service.impl.ContentProbe;
import cn.zenbedex.android.binding.service.impl.ReflectProbe;
import cn.zenbedex.android.binding.service.impl.IdServiceConnector;
import cn.zenbedex.android.binding.service.impl.ContentIdConnector;
import cn.zenbedex.android.binding.service.impl.SecondaryIdConnector;
import cn.zenbedex.android.binding.service.impl.ServiceIdProvider;
import cn.zenbedex.android.binding.service.impl.ReflectIdProvider;
import cn.zenbedex.android.binding.DeviceInfoCollector;
import cn.zenbedex.android.binding.service.ClassNameInvoker;
import cn.zenbedex.android.binding.service.ProviderConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class BaseCheck {

    private BaseCheck() {
    }

    /**
     * Volatile so that the double-checked locking below only ever exposes a fully constructed
     * instance.
     */
    private static volatile BaseCheck instance = null;

    static {
        decodeString("065841434c55", 4);
    }

    /**
     * Replaced on every call to start, so records from earlier runs are not kept in the new
     * collector.
     */
    DeviceInfoCollector collector;

    public static BaseCheck getInstance() {
        if (instance == null) {
            synchronized (BaseCheck.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and acquiring the lock.
                if (instance == null) {
                    instance = new BaseCheck();
                }
            }

        }

        return instance;
    }

    /**
     * Wall-clock milliseconds; each record's elapsed time is measured from this value.
     */
    long startTime;

    /**
     * Submits every probe to the executor.
     *
     * @param context
     */
    public final void start(Context context) {
        try {
            startTime = System.currentTimeMillis();
            collector = new DeviceInfoCollector();
            // Each probe calls this with itself when done, binding reportResult to this instance.
            ProviderConfig invoker = probe -> reportResult(this, probe);


            ClassNameInvoker[] deviceRecords = {
                    new ReflectIdProvider(context, invoker),
                    new DeviceInfoUtil(context, invoker),
                    new ServiceIdProvider(context, invoker),
                    new ContentProbe(context, invoker),
                    new SecondaryIdConnector(context, invoker),
                    new IdServiceConnector(context, invoker),
                    new AidlIdProvider(context, invoker),
                    new ReflectProbe(context, invoker),
                    new ContentIdConnector(context, invoker),
            };
            for (ClassNameInvoker deviceRecord : deviceRecords) {
                // Each probe runs on a pool thread and is handed the same executor.
                executor.submit(() -> deviceRecord.start(executor));
            }

        } catch (Exception e) {
        }
    }

    /**
     * Adds a finished probe's record to the collector, or the stack trace if that fails.
     */
    static void reportResult(BaseCheck check, ClassNameInvoker deviceRecord) {
        // Timestamp taken before the lock, so time spent waiting for the lock is not counted in
        // the elapsed time.
        long currentTimeMillis = System.currentTimeMillis();
        // Serialises addRecord calls coming from concurrent pool threads.
        synchronized (BaseCheck.class) {
            try {
                // Probes reporting neither support nor an identifier are dropped; getOaid is only
                // consulted when isSupported is false.
                if (deviceRecord.isSupported() || deviceRecord.getOaid() != null) {
                    check.collector.addRecord(DeviceRecord.copyOf(deviceRecord, currentTimeMillis - check.startTime));
                }
            } catch (Exception e) {
                StringWriter writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer);
                e.printStackTrace(printWriter);
                printWriter.flush();
                DeviceRecord errorResult = DeviceRecord.ofRaw(writer.toString(), currentTimeMillis - check.startTime);
                check.collector.addRecord(errorResult);
            }
        }
    }


    /**
     * Parses pairs of hex digits into bytes; for example, "4f" gives high 0x40 and low 0x0f, so
     * the byte is 0x4f.
     */
    private static String decodeString(String hex, int ignoreSaltLen) {
        try {
            int length = hex.length();
            char[] src = hex.toCharArray();

            byte[] bytes = new byte[length / 2];
            for (int i = 0; i < bytes.length; i++) {
                byte high = (byte) ("0123456789abcdef".indexOf(src[i << 1]) << 4);
                byte low = (byte) "0123456789abcdef".indexOf(src[(i << 1) + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte preKey = (byte) 0x51;
            // XORs the first byte with a fixed key and each later byte with the previous decoded
            // byte and a constant, so decoding must run left to right.
            bytes[0] = (byte) (bytes[0] ^ preKey);
            preKey = bytes[0];
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (preKey ^ bytes[i] ^ 0x46);
                preKey = bytes[i];
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when any step throws; an empty input fails at bytes[0].
        return "";
    }

    /**
     * Sized to the processor count and shared by all probes and any work they schedule.
     */
    final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors());


    public final DeviceInfoCollector getCollector() {
        return collector;
    }


}
