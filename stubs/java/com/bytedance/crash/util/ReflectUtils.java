package com.bytedance.crash.util;

import java.lang.reflect.Field;

/**
 * Stands in for the crash SDK's reflection helpers; failures give null.
 */
public final class ReflectUtils {
    public static Field getField(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object getFieldValue(Field field, Object target) {
        try {
            return field == null ? null : field.get(target);
        } catch (Throwable e) {
            return null;
        }
    }
}
