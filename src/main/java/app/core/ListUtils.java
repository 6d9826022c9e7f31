/*
 * Puts one element, null allowed, into a one-element list using Kotlin's listOf over a single-item
 * array.
 */
package app.core;

import java.util.List;

public final class ListUtils {
    public static List singletonList(Object e) {
        return kotlin.collections.CollectionsKt.listOf(new Object[]{e});
    }
}
