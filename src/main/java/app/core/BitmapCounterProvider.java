package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmStatic;

public final class BitmapCounterProvider {

    @NonNull
    public static final BitmapCounterProvider czlkfdo = new BitmapCounterProvider();

    @Nullable
    public static volatile BitmapCounter czlkftry;

    public static int czlkfnew = 384;

    public static final long czlkfif = 1024L;
    public static final long czlkffor = 1048576L;
    @ConstantAnnotation
    public static final int czlkfint = czlkfdo.czlkfif();

    // Three quarters of the heap limit above 16 MB, half of it otherwise.
    public final int czlkfif() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        int min = (int) Math.min(maxMemory, 2147483647L);
        return min > 16777216L ? (min / 4) * 3 : min / 2;
    }

    // Lazily creates the shared counter with double-checked locking.
    @JvmStatic
    @NonNull
    @Cached
    public static final BitmapCounter get() {
        if (czlkftry == null) {
            synchronized (BitmapCounterProvider.class) {
                if (czlkftry == null) {
                    czlkftry = new BitmapCounter(czlkfnew, czlkfint);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        BitmapCounter bitmapCounter = czlkftry;
        Intrinsics.checkNotNull(bitmapCounter);
        return bitmapCounter;
    }

    @JvmStatic
    public static final void initialize(@NonNull BitmapCounterConfig bitmapCounterConfig) {
        Intrinsics.checkNotNullParameter(bitmapCounterConfig, "bitmapCounterConfig");
        if (czlkftry != null) {
            throw new IllegalStateException("BitmapCounter has already been created! `BitmapCounterProvider.initialize(...)` should only be called before `BitmapCounterProvider.get()` or not at all!");
        }
        czlkfnew = bitmapCounterConfig.czlkfdo();
    }
}
