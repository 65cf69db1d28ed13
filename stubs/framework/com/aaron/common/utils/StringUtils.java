package com.aaron.common.utils;

/** Stand-in for the maker's own framework, which no registry serves: string helpers. */
public final class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
