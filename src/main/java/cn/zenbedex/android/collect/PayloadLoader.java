package cn.zenbedex.android.collect;

final class PayloadLoader implements Runnable {
    private byte[] payload;
    private DeviceCollector collector;

    PayloadLoader(DeviceCollector caller, byte[] content) {
        this.collector = caller;
        this.payload = content;
    }

    /**
     * Turns a hex string into text: each pair of characters becomes one byte, e.g. "a4" gives
     * 0xa4. An odd trailing character is dropped. The key argument is not read.
     */
    private static String decodeText(String encoded, int key) {
        try {
            String alphabet = "0123456789abcdef";
            int length = encoded.length() / 2;
            char[] source = encoded.toCharArray();
            byte[] buffer = new byte[length];

            for (int i = 0; i < length; i++) {
                int index = i << 1;
                int value = alphabet.indexOf(source[index]) << 4;
                buffer[i] = (byte) (value | alphabet.indexOf(source[index + 1]));
            }

            // The first byte is unmasked with a fixed constant alone. Every later byte is then
            // XORed with the byte decoded just before it, so the steps must run in this order.
            buffer[0] = (byte) (buffer[0] ^ 0x74);
            byte previousPlain = buffer[0];

            for (int i = 1; i < length; i++) {
                byte current = (byte) (previousPlain ^ buffer[i] ^ 0x10);
                buffer[i] = current;
                previousPlain = current;
            }

            return new String(buffer, "UTF-8");
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return "";
        }
    }

    @Override
    public final void run() {
        // With no payload there is nothing to upload, and no error is recorded.
        if (payload == null) {
            return;
        }

        try {
            DeviceCollector.uploadPayload(collector, payload);
        } catch (Exception err) {
            // An upload failure only sets lastError. The exception is not rethrown.
            collector.lastError = decodeText("121718151911", 16);
        }
    }
}
