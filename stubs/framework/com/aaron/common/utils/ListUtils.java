package com.aaron.common.utils;

import java.util.List;

/** Stand-in for the maker's own framework, which no registry serves: list helpers. */
public final class ListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
