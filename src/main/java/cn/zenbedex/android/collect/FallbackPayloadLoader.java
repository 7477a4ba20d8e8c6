package cn.zenbedex.android.collect;

import cn.zenbedex.android.shell.common.ErrorFormatter;

final class FallbackPayloadLoader implements Runnable {
    private byte[] payload;
    private DeviceCollector collector;

    FallbackPayloadLoader(DeviceCollector owner, byte[] content) {
        this.collector = owner;
        this.payload = content;
    }

    /**
     * Same hex-pair decoding as in PayloadLoader, with its own constants. The key argument is not
     * read, and an odd trailing character is dropped.
     */
    private static String decodeText(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] source = encoded.toCharArray();
            byte[] buffer = new byte[length];

            for (int i = 0; i < length; i++) {
                int index = i << 1;
                int value = ("0123456789abcdef".indexOf(source[index]) << 4);
                buffer[i] = (byte) (value | "0123456789abcdef".indexOf(source[index + 1]));
            }

            // Each byte after the first depends on the previously decoded byte, so the loop must
            // run front to back.
            buffer[0] = (byte) (buffer[0] ^ 0x0d);
            byte lastDecoded = buffer[0];

            for (int i = 1; i < length; i++) {
                byte decoded = (byte) (lastDecoded ^ buffer[i] ^ 0x24);
                buffer[i] = decoded;
                lastDecoded = decoded;
            }

            return new String(buffer, "UTF-8");
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return "";
        }
    }

    @Override
    public final void run() {
        // Unlike PayloadLoader, a null payload is not checked here and goes straight to
        // uploadPayload.
        try {
            DeviceCollector.uploadPayload(collector, payload);
        } catch (Exception e) {
            // A failure sets lastError and also records the exception text under the UPLOAD type.
            collector.lastError = decodeText("6b232c212d25", 0x70);
            ErrorFormatter.record(ErrorFormatter.ErrorType.UPLOAD, e.toString());
        }
    }
}
