/*
 * Null-safe emptiness checks for collections.
 */
package com.tt.travel_and.common.utils;

import java.util.Collection;

public class CollectionUtil {

    /**
     * Null counts as empty, so callers need no null check of their own.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True only for a non-null collection holding at least one element.
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
