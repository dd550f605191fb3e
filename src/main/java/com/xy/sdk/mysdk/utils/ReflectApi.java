package com.xy.sdk.mysdk.utils;

public class ReflectApi {

    /**
     * Returns what the class's static getInstance() gives, or null when the class or the method is
     * not there.
     */
    public static Object invokeGetInstance(String className) {
        try {
            return Class.forName(className).getMethod("getInstance").invoke(null);
        } catch (Exception e) {
            LogUtil.w("invokeGetInstance " + className + ": " + e);
            return null;
        }
    }
}
