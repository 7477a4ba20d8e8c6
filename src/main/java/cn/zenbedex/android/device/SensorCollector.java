package cn.zenbedex.android.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listener that keeps at most five formatted samples per handled sensor type, each taken after a
 * minimum gap since the last sample.
 */
public final class SensorCollector implements SensorEventListener, Task {

    /**
     * Last-sample times and sample lists are static, so every listener instance shares them.
     */
    private static long type4LastTime;
    private static long type5LastTime;
    private static long type2LastTime;
    private static long type9LastTime;
    private static long type1LastTime;
    private static long type3LastTime;
    /**
     * These are copy-on-write lists, so they can be read from other threads while the sensor
     * callback adds to them.
     */
    private static final List type4Samples = new CopyOnWriteArrayList();
    private static final List type5Samples = new CopyOnWriteArrayList();
    private static final List type2Samples = new CopyOnWriteArrayList();
    private static final List type9Samples = new CopyOnWriteArrayList();
    private static final List type1Samples = new CopyOnWriteArrayList();
    private static final List type3Samples = new CopyOnWriteArrayList();
    /**
     * US symbols fix the decimal separator, so the output does not change with the device locale.
     */
    private final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    private final DecimalFormat format = new DecimalFormat(decode("693c31312f2f2f", 79), symbols);

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Events with fewer than three values are dropped, even for type 5, which only reads the
        // first value.
        if (event.values.length < 3) {
            return;
        }

        // Any failure while formatting or adding a sample is swallowed, so the callback never
        // throws.
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            switch (event.sensor.getType()) {
                case 1:
                    // Type 1 has a 40 ms gap, types 2, 4, 5 and 9 have 80 ms, and type 3 has 50
                    // ms.
                    if ((currentTimeMillis - type1LastTime) > 40) {
                        float x = event.values[0];
                        float y = event.values[1];
                        float z = event.values[2];
                        // When the list already has five samples, nothing is added, but the
                        // timestamp is still updated.
                        if (type1Samples.size() < 5) {

                            type1Samples.add(new StringBuilder(decode("62", 115)).append(format.format(x)).append(decode("66", 88)).append(format.format(y)).append(decode("66", 79)).append(format.format(z)).append(decode("63", 28)).toString());
                        }

                        // The timestamp is read again rather than reusing currentTimeMillis, so
                        // time spent formatting counts toward the next gap.
                        type1LastTime = System.currentTimeMillis();
                    }
                    break;

                case 2:
                    if ((currentTimeMillis - type2LastTime) > 80) {
                        float x = event.values[0];
                        float y = event.values[1];
                        float z = event.values[2];
                        if (type2Samples.size() < 5) {


                            type2Samples.add(new StringBuilder(decode("62", 48)).append(format.format(x)).append(decode("66", 83)).append(format.format(y)).append(decode("66", 43)).append(format.format(z)).append(decode("63", 6)).toString());
                        }

                        type2LastTime = System.currentTimeMillis();
                    }
                    break;

                case 3:
                    if ((currentTimeMillis - type3LastTime) > 50) {
                        double x = event.values[0];
                        double y = event.values[1];
                        double z = event.values[2];
                        if (type3Samples.size() < 5) {


                            type3Samples.add(new StringBuilder(decode("62", 64)).append(format.format(x)).append(decode("66", 126)).append(format.format(y)).append(decode("66", 117)).append(format.format(z)).append(decode("63", 43)).toString());
                        }

                        type3LastTime = System.currentTimeMillis();
                    }
                    break;
                case 4:
                    if ((currentTimeMillis - type4LastTime) > 80) {
                        double x = event.values[0];
                        double y = event.values[1];
                        double z = event.values[2];
                        if (type4Samples.size() < 5) {


                            type4Samples.add(new StringBuilder(decode("62", 15)).append(format.format(x)).append(decode("66", 6)).append(format.format(y)).append(decode("66", 27)).append(format.format(z)).append(decode("63", 104)).toString());
                        }

                        type4LastTime = System.currentTimeMillis();
                    }
                    break;
                case 5:
                    if ((currentTimeMillis - type5LastTime) > 80) {

                        // Type 5 keeps only the first value, truncated to an int. For example,
                        // 12.9 becomes "12".
                        int data = (int) event.values[0];
                        if (type5Samples.size() < 5) {
                            type5Samples.add(String.valueOf(data));
                        }

                        type5LastTime = System.currentTimeMillis();
                    }
                    break;
                case 9:
                    if ((currentTimeMillis - type9LastTime) > 80) {
                        double x = event.values[0];
                        double y = event.values[1];
                        double z = event.values[2];
                        if (type9Samples.size() < 5) {


                            type9Samples.add(new StringBuilder(decode("62", 59)).append(format.format(x)).append(decode("66", 100)).append(format.format(y)).append(decode("66", 54)).append(format.format(z)).append(decode("63", 75)).toString());
                        }

                        type9LastTime = System.currentTimeMillis();
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {

    }

    // Decodes a hex string whose bytes are chained with XOR against the key.
    private static String decode(String hexString, int key) {
        // On any failure, the error is printed and an empty string is returned.
        String result = "";
        try {
            // An odd trailing hex digit is ignored, and an empty input fails at data[0].
            int length = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                data[i] = ((byte) ("0123456789abcdef".indexOf(hexChars[pos]) << 4 | "0123456789abcdef".indexOf(hexChars[pos + 1])));
            }

            byte keyValue = (byte) (key ^ 0x60);
            data[0] ^= (byte) 0x4a;
            byte xor = data[0];
            for (int i = 1; i < length; i++) {
                xor = (byte) (xor ^ data[i] ^ keyValue);
                data[i] = xor;
            }
            result = new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /** The samples kept so far, by sensor type. */
    @Override
    public final Object execute() {
        Map<Integer, List> samples = new TreeMap<>();
        samples.put(1, type1Samples);
        samples.put(2, type2Samples);
        samples.put(3, type3Samples);
        samples.put(4, type4Samples);
        samples.put(5, type5Samples);
        samples.put(9, type9Samples);
        return samples.toString();
    }
}
