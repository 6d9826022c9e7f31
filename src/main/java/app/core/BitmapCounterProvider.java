/*
 * Keeps one process-wide BitmapCounter, built on the first get() from maxBitmapCount and the
 * heap-based maxBitmapSize. initialize() may change the count only before that first get(); once
 * the counter exists it throws IllegalStateException, because the counter was already built with
 * the old limit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmStatic;

public final class BitmapCounterProvider {

    @NonNull
    public static final BitmapCounterProvider INSTANCE = new BitmapCounterProvider();

    @Nullable
    public static volatile BitmapCounter counter;

    /**
     * Read only when the counter is constructed, so changing it later does not affect an existing
     * counter.
     */
    public static int maxBitmapCount = 384;

    public static final long KB = 1024L;
    public static final long MB = 1048576L;
    /**
     * Computed once at class load; INSTANCE is declared earlier, so it is already set when this
     * initializer calls it.
     */
    @ConstantAnnotation
    public static final int maxBitmapSize = INSTANCE.getMaxBitmapSize();

    // Three quarters of the heap limit above 16 MB, half of it otherwise.
    public final int getMaxBitmapSize() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        // Clamped to Integer.MAX_VALUE so the int cast cannot wrap on heaps of 2 GB or more.
        int min = (int) Math.min(maxMemory, 2147483647L);
        // Example: a 256 MB heap gives 268435456 / 4 * 3 = 201326592; dividing before multiplying
        // keeps the product within int range.
        return min > 16777216L ? (min / 4) * 3 : min / 2;
    }

    // Lazily creates the shared counter with double-checked locking.
    @JvmStatic
    @NonNull
    @Cached
    public static final BitmapCounter get() {
        if (counter == null) {
            synchronized (BitmapCounterProvider.class) {
                if (counter == null) {
                    counter = new BitmapCounter(maxBitmapCount, maxBitmapSize);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        BitmapCounter bitmapCounter = counter;
        Intrinsics.checkNotNull(bitmapCounter);
        return bitmapCounter;
    }

    @JvmStatic
    public static final void initialize(@NonNull BitmapCounterConfig bitmapCounterConfig) {
        Intrinsics.checkNotNullParameter(bitmapCounterConfig, "bitmapCounterConfig");
        if (counter != null) {
            throw new IllegalStateException("BitmapCounter has already been created! `BitmapCounterProvider.initialize(...)` should only be called before `BitmapCounterProvider.get()` or not at all!");
        }
        maxBitmapCount = bitmapCounterConfig.getMaxBitmapCount();
    }
}
