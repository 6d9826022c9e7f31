/*
 * Builds and queries bitmap cache keys of the form path_WIDTHxHEIGHT. buildKey makes them, and the
 * prefix methods scan every key of a BitmapCache. The comparator orders keys by the part before
 * the last underscore, so entries for one path at different sizes compare equal.
 */
package app.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class BitmapKeyUtils {
    public static final String SEPARATOR = "_";
    public static final String DIMENSION_SEPARATOR = "x";

    /**
     * Each key must contain "_"; for a key without one, lastIndexOf returns -1 and substring
     * throws StringIndexOutOfBoundsException.
     */
    public static Comparator<String> keyPrefixComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String key1, String key2) {
                key1 = key1.substring(0, key1.lastIndexOf("_"));
                key2 = key2.substring(0, key2.lastIndexOf("_"));

                return key1.compareTo(key2);
            }
        };
    }

    /**
     * Matching uses startsWith, so the prefix "/a.png" also matches "/a.png2_10x10". Results come
     * in the order of bitmapCache.keys().
     */
    public static List<Bitmap> getBitmapsWithPrefix(String prefix, BitmapCache bitmapCache) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String key : bitmapCache.keys()) {
            if (key.startsWith(prefix)) {
                bitmaps.add(bitmapCache.get(key));
            }
        }

        return bitmaps;
    }

    public static List<String> getKeysWithPrefix(String prefix, BitmapCache bitmapCache) {
        List<String> keys = new ArrayList<>();

        for (String key : bitmapCache.keys()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }

        return keys;
    }

    /**
     * Example: path "/a.png" with size 100 by 50 gives "/a.png_100x50", which the comparator
     * reduces to "/a.png".
     */
    public static String buildKey(String path, ImageSize input) {
        final StringBuilder keyBuilder = new StringBuilder(path)
                .append(SEPARATOR)
                .append(input.width())
                .append(DIMENSION_SEPARATOR)
                .append(input.height());

        return keyBuilder.toString();
    }

    /**
     * Removes only the first matching key in keys() order, then stops.
     */
    public static void removeFirstWithPrefix(String prefix, BitmapCache cache) {
        for (String path : cache.keys()) {
            if (path.startsWith(prefix)) {
                cache.remove(path);
                break;
            }
        }
    }
}
