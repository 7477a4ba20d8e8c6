/*
 * Binder interface for a remote identifier service, in the usual AIDL stub and proxy shape.
 * IdServiceConnector.wrap turns an IBinder into a RemoteProbe. It returns the in-process
 * implementation when the binder has one registered under the decoded descriptor, and otherwise
 * wraps the binder in the nested CollectorHost proxy. The proxy's queryRemote marshals three
 * strings into a parcel, sends transaction 1 and reads back one string.
 */
package cn.zenbedex.android.binding.service.impl;

import android.os.RemoteException;

public interface RemoteProbe extends android.os.IInterface {

    abstract class IdServiceConnector extends android.os.Binder implements RemoteProbe {

        /**
         * A null binder yields null, so callers must check the result before using it.
         */
        public static RemoteProbe wrap(android.os.IBinder remote) {
            if (remote == null) {
                return null;
            }
            android.os.IInterface iin = remote.queryLocalInterface(
                    decode("457779383d7667766e6a253a646e707c76311c7d446e705c76", 59));
            // A local interface that is not a RemoteProbe also falls through to the proxy.
            if (iin != null && iin instanceof RemoteProbe) {
                return (RemoteProbe) iin;
            }
            return new CollectorHost(remote);
        }

        // 将十六进制串还原为字节，再按链式异或解出原文
        private static String decode(String data, int key) {
            try {
                int length = data.length() / 2;
                char[] chars = data.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int pos = index << 1;
                    int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                    bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
                }
                // Unlike the probe classes, this decoder uses fixed masks: 0x26 for the first byte
                // and 0x7b for the chain.
                bytes[0] ^= 0x26;
                byte prev = bytes[0];
                for (int index = 1; index < length; index++) {
                    bytes[index] = (byte) (prev ^ bytes[index] ^ 0x7b);
                    prev = bytes[index];
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        static final class CollectorHost implements RemoteProbe {
            /**
             * The binder is held for the proxy's whole lifetime, and asBinder returns it as it is.
             */
            private android.os.IBinder remote;

            CollectorHost(android.os.IBinder remote) {
                this.remote = remote;
            }

            // 将十六进制串还原为字节，再按链式异或解出原文
            private static String decode(String data, int key) {
                try {
                    int length = data.length() / 2;
                    char[] chars = data.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index << 1;
                        int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
                    }
                    // This proxy's decoder uses 0x51 and 0x4c, which differ from the outer
                    // class's, so the two decoders produce different output for the same input.
                    bytes[0] ^= 0x51;
                    byte prev = bytes[0];
                    for (int index = 1; index < length; index++) {
                        bytes[index] = (byte) (prev ^ bytes[index] ^ 0x4c);
                        prev = bytes[index];
                    }
                    return new String(bytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final android.os.IBinder asBinder() {
                return remote;
            }

            /**
             * The parameters are written in the order packageName, signature, key. The remote side must
             * read them in that same order, and the interface token must match the descriptor it
             * enforces.
             */
            final String queryRemote(String packageName, String signature, String key) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                // Both parcels come from the shared pool and are recycled in finally, even when
                // transact or readException throws.
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decode("32404e0f0a415041595d120d5359474b41062b4a7359476b41", 17));
                    _data.writeString(packageName);
                    _data.writeString(signature);
                    _data.writeString(key);
                    // Flags 0 makes the call synchronous, so the calling thread blocks until the
                    // remote side replies.
                    remote.transact(1, _data, _reply, 0);
                    // readException rethrows any exception the remote side wrote, before the
                    // result string is read.
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
