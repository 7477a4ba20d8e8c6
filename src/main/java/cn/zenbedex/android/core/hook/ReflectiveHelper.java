package cn.zenbedex.android.core.hook;

import java.lang.reflect.Method;

/**
 * Calls methods of a target class through reflection.
 */
public abstract class ReflectiveHelper implements Executable{
    /**
     * The class whose declared methods every call is resolved against.
     */
    private Class targetClass;
    private Method[] cachedMethods;

    public ReflectiveHelper(Class targetClass) {
	// Rejects a null target up front, before getDeclaredMethods would fail on it.
	if (targetClass == null) throw new NullPointerException(decode("4817064e581c04404d0c09090e0a2d2406190b584809040b0a105f490c4e4510120b", 68));
        this.targetClass = targetClass;
        // Methods are listed once here so that calls by name do not list them again.
        this.cachedMethods = targetClass.getDeclaredMethods();
    }

    /**
     * Resolves the exact signature, so overloads are told apart. Any failure, including a missing
     * method, returns null.
     */
    protected final Object invoke(String methodName, Class[] parameterTypes, Object... args) {
        try {
            Method method = this.targetClass.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            // The Class object is passed as the receiver. Method.invoke ignores the receiver for
            // static methods, so only static targets work.
            return method.invoke(this.targetClass, args);
        } catch (Throwable e) {
            // any failure yields null
        }
        return null;
    }

    public final Object invoke(String methodName, Object... args) {
        try {
            // Rebuilds the cache only if it is null.
            if (null == this.cachedMethods) {
                this.cachedMethods = this.targetClass.getDeclaredMethods();
            }

            Method method = null;

            for (Method m : this.cachedMethods) {
                // Matches by name alone. With overloads, the first one found wins, and
                // getDeclaredMethods gives no fixed order.
                if (m.getName().equals(methodName)) {
                    method = m;
                    break;
                }
            }
            // a missing method fails here and yields null
            method.setAccessible(true);
            // Passing arguments of the wrong number or type throws, and the call then returns
            // null.
            return method.invoke(this.targetClass, args);
        } catch (Throwable e) {
        }
        return null;
    }

    @Override
    public final void execute(){
        // Calls the target's method with no arguments and drops any result or failure.
        invoke(decode("52015f5e", 17));
    }

    // Turns a hex string into text: each byte is chained by XOR to the one before it.
    private static String decode(String hex, int key) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // The mask is specific to this class. Hex pairs decode as high nibble then low nibble.
            byte mask = (byte) (key ^ 0x4f);
            bytes[0] ^= 0x3c;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
