package cn.zenbedex.android.collect;

import java.util.HashMap;

/**
 * Filled with fixed key/value pairs at construction. A key that decodes to the same string as an
 * earlier one replaces that entry, and a decoding failure puts "" as a key or value.
 */
final class ConfigMap extends HashMap {
    ConfigMap(DeviceCollector owner) {
        this.put(decodeText("7a6a7672753f63763f60282c6d777f75676d36367d67", 38),
                decodeText("7a05191d1a500c19540e0b120c4e430218101a080259591208", 73));

        this.put(decodeText("7a382420276d31246829676f327a6b353d39346e642f35", 116),
                decodeText("7a5c4044430955400d57524b55171a5b414943515b00004b51", 16));

        this.put(decodeText("7a4d5155521844511847554047560b0b4a505852404a11115a40", 1),
                decodeText("7a465a5e59134f5a174d48514f0d00415b53594b411a1a514b", 10));

        this.put(decodeText("7a302c282f65392c70382d3a7276372d252f3d376c6c273d", 124),
                decodeText("7a6b7773743e62773a60657c627d633e2d6c767e74666c37377c66", 39));

        this.put(decodeText("7a362a2e29633f2a763e60613c74653b33373a606a213b", 122),
                decodeText("7a425e5a5d174b5e13494c554b544a1704455f575d4f451e1e554f", 14));

        this.put(decodeText("7a4d5155521844510b5744470f0b4a505852404a11115a40", 1),
                decodeText("7a160a0e09431f0a471d18011f060c5750110b03091b114a4a011b", 90));

        this.put(decodeText("7a071b1f18520e1b411d45500d45540a02060b515b100a", 75),
                decodeText("7a776b6f68227e6b267c79607e676d3631706a62687a702b2b607a", 59));

        this.put(decodeText("7a322e2a2d673b2e673a3d29387074352f272d3f356e6e253f", 126),
                decodeText("7a667a7e79336f7a376d68716f656e697a3520617b73796b613a3a716b", 42));

        this.put(decodeText("7a736f6b6c267a6f246e27247931207e76727f252f647e", 63),
                decodeText("7a293531367c20357822273e202a2126357a6f2e343c36242e75753e24", 101));

        this.put(decodeText("7a6d717572386471377c73672f2b6a707872606a31317a60", 33),
                decodeText("7a382420276d31246933362f3134292e2b6b7e3f252d27353f64642f35", 116));
    }

    /**
     * Hex pairs become bytes. Unlike the other loaders, key is used here: it is mixed into the
     * mask for every byte after the first, so changing a key argument changes the decoded text.
     */
    private static String decodeText(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] source = encoded.toCharArray();
            byte[] buffer = new byte[length];

            for (int i = 0; i < length; i++) {
                int index = i << 1;
                int value = "0123456789abcdef".indexOf(source[index]) << 4;
                buffer[i] = (byte) (value | "0123456789abcdef".indexOf(source[index + 1]));
            }

            // Only the low 8 bits of key ^ 0x50 are kept, so keys that differ only above bit 7
            // give the same mask.
            byte mask = (byte) (key ^ 0x50);
            // The first byte uses a fixed constant and ignores key.
            buffer[0] = (byte) (buffer[0] ^ 0x12);
            byte lastDecoded = buffer[0];

            for (int i = 1; i < length; i++) {
                byte decoded = (byte) (lastDecoded ^ buffer[i] ^ mask);
                buffer[i] = decoded;
                lastDecoded = decoded;
            }

            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
