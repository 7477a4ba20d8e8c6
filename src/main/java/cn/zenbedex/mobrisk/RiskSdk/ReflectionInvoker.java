/*
 * Calls methods by name through reflection, forcing access on non-public ones. The two name-only
 * overloads take the first declared method with a matching name whatever its parameters, and
 * return null on any failure. The typed overload matches exact parameter types and climbs the
 * superclass chain when a class does not declare the method.
 */
package cn.zenbedex.mobrisk.RiskSdk;

import java.lang.reflect.Method;

/**
 * 反射调用工具类
 */
public class ReflectionInvoker {

    public static Object invoke(String invokeClass, Object target, String methodName, Object... args) {
        try {
            Class<?> clz = Class.forName(invokeClass);
            // Only methods this class declares count, not inherited ones, and which overload comes
            // first is not specified.
            Method[] methods = clz.getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    public static Object invoke(Class clz, Object target, String methodName, Object... args) {
        try {
            Method[] methods = clz.getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    public static Object invoke(Class clz, Object target, String methodName, Class[] parameterTypes, Object[] args) {
        try {
            Method method = clz.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable error) {
            // A missing method sends the search to the superclass; a class with no superclass ends
            // it with null.
            if (error instanceof NoSuchMethodException) {
                Class superClass = clz.getSuperclass();
                if (superClass == null) {
                    return null;
                } else {
                    return invoke(superClass, target, methodName, parameterTypes, args);
                }
            } else {
                // An IllegalArgumentException thrown inside the invoked method arrives wrapped as
                // a cause and is rethrown with its message; other failures yield null.
                Throwable  cause = error.getCause();
                if (cause instanceof IllegalArgumentException) {
                    throw  new IllegalArgumentException(cause.getMessage());
                } else {
                    return null;
                }
            }
        }
    }

}
