/*
 * Null-safe emptiness check: a null string and "" both count as empty.
 */
package com.bytedance.ttgame.framework.module.util;

public class StringUtil {
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
