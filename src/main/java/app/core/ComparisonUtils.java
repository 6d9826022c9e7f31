/*
 * Picks the largest or smallest of several values under a supplied Comparator. The two-value forms
 * settle ties in favour of the first argument, and the three-value forms fold through them. The
 * array forms scan left to right and replace the candidate only on a strict improvement, so an
 * empty array returns the first argument.
 */
package app.core;

import java.util.Comparator;

import kotlin.SinceKotlin;

public class ComparisonUtils extends ComparisonBase {
    @SinceKotlin(version = "1.1")
    public static final <T> T maxOf(T a, T b, T c, @NonNull2 Comparator<? super T> comparator) {
        return maxOf(a, maxOf(b, c, comparator), comparator);
    }

    @SinceKotlin(version = "1.1")
    public static final <T> T maxOf(T a, T b, @NonNull2 Comparator<? super T> comparator) {
        // With a length comparator, maxOf("ab", "cd", cmp) compares equal and returns "ab".
        return comparator.compare(a, b) >= 0 ? a : b;
    }

    @SinceKotlin(version = "1.4")
    public static final <T> T maxOf(T a, @NonNull2 T[] other, @NonNull2 Comparator<? super T> comparator) {
        for (T element : other) {
            if (comparator.compare(a, element) < 0) {
                a = element;
            }
        }
        return a;
    }

    @SinceKotlin(version = "1.1")
    public static final <T> T minOf(T a, T b, T c, @NonNull2 Comparator<? super T> comparator) {
        // minOf(b, c) is evaluated first; on a three-way tie a still wins, because the outer call
        // keeps its first argument.
        return minOf(a, minOf(b, c, comparator), comparator);
    }

    @SinceKotlin(version = "1.1")
    public static final <T> T minOf(T a, T b, @NonNull2 Comparator<? super T> comparator) {
        return comparator.compare(a, b) <= 0 ? a : b;
    }

    @SinceKotlin(version = "1.4")
    public static final <T> T minOf(T a, @NonNull2 T[] other, @NonNull2 Comparator<? super T> comparator) {
        for (T element : other) {
            if (comparator.compare(a, element) > 0) {
                a = element;
            }
        }
        return a;
    }
}
