package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers in the form compiled Kotlin code calls them.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** The first element; NoSuchElementException when there is none. */
    public static <T> T first(Iterable<? extends T> iterable) {
        java.util.Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** The first element, or null when there is none. */
    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The last element; NoSuchElementException when there is none. */
    public static <T> T last(Iterable<? extends T> iterable) {
        java.util.Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        T last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    /** An unmodifiable copy of the list. */
    public static <T> List<T> unmodifiableCopy(List<? extends T> list) {
        return java.util.Collections.unmodifiableList(new ArrayList<T>(list));
    }

    /**
     * Kotlin's joinToString$default: each set bit of mask, from 0x2 (prefix) through 0x4 (postfix), 0x8 (limit),
     * 0x10 (truncated) to 0x20 (transform), replaces that argument with its default.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Mapper<Object, CharSequence> transform, int mask,
            Object marker) {
        StringBuilder builder = new StringBuilder((mask & 0x2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                builder.append((mask & 0x1) != 0 ? ", " : separator);
            }
            int max = (mask & 0x8) != 0 ? -1 : limit;
            if (max >= 0 && count > max) {
                builder.append((mask & 0x10) != 0 ? "..." : truncated);
                break;
            }
            Mapper<Object, CharSequence> map = (mask & 0x20) != 0 ? null : transform;
            builder.append(map != null ? map.invoke(item) : String.valueOf(item));
        }
        return builder.append((mask & 0x4) != 0 ? "" : postfix).toString();
    }

    /** A read-only copy of the collection as a list. */
    public static <T> List<T> toList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** Whether the set holds the element. */
    public static <T> boolean contains(java.util.Set<? extends T> set, T element) {
        return set.contains(element);
    }

    /** The bytes of a collection of Byte, in its order. */
    public static byte[] toByteArray(Collection<Byte> collection) {
        byte[] result = new byte[collection.size()];
        int i = 0;
        for (Byte b : collection) {
            result[i++] = b;
        }
        return result;
    }

    /** The list as a Serializable: itself when it is one, else a copy in an ArrayList. */
    public static java.io.Serializable toSerializableList(List<?> list) {
        return list instanceof java.io.Serializable ? (java.io.Serializable) list : new java.util.ArrayList<>(list);
    }
}
