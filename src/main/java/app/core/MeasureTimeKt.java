/*
 * Runs a caller-supplied block once between two readings and returns a long from the second
 * reading, alone or paired with the block's result in a fed. Two reading styles are used. One
 * takes a start long from a tdd.czlkfif and hands it to tdd.czlkfif.czlkfdo.czlkfelse afterwards.
 * The other takes a vcd from a tdd before the block and calls its czlkfif after it.
 */
package app.core;

import app.core.fed;
import kotlin.Unit;
import kotlin.OptIn;
import kotlin.time.ExperimentalTime;
import app.core.tdd;
import kotlin.SinceKotlin;
import app.core.vcd;

public final class MeasureTimeKt {
    @SinceKotlin(version = "1.9")
    @OptIn(markerClass = ExperimentalTime.class)
    public static final long measureTime(Supplier<Unit> block) {
        // The start value comes from the fixed tdd.czlkfif.czlkfif_3 rather than from a
        // caller-supplied source.
        long start = tdd.czlkfif.czlkfif_3.czlkfif();
        block.invoke();
        return tdd.czlkfif.czlkfdo.czlkfelse(start);
    }

    @SinceKotlin(version = "1.9")
    @OptIn(markerClass = ExperimentalTime.class)
    public static final long measureTimeIn(tdd timeSource, Supplier<Unit> block) {
        // If block throws, the closing czlkfif call is skipped and the exception reaches the
        // caller.
        vcd timeMark = timeSource.czlkfdo();
        block.invoke();
        return timeMark.czlkfif();
    }

    @SinceKotlin(version = "1.9")
    @OptIn(markerClass = ExperimentalTime.class)
    public static final long measureTimeMark(tdd.czlkfif monotonic, Supplier<Unit> block) {
        // Only the start comes from monotonic; the closing value uses the same
        // tdd.czlkfif.czlkfdo.czlkfelse call as measureTime.
        long start = monotonic.czlkfif();
        block.invoke();
        return tdd.czlkfif.czlkfdo.czlkfelse(start);
    }

    @SinceKotlin(version = "1.9")
    @OptIn(markerClass = ExperimentalTime.class)
    public static final <T> fed<T> measureTimedValue(Supplier<? extends T> block) {
        long start = tdd.czlkfif.czlkfif_3.czlkfif();
        // If block throws, no fed is built and the exception propagates.
        T value = block.invoke();
        return new fed<>(value, tdd.czlkfif.czlkfdo.czlkfelse(start), null);
    }

    @SinceKotlin(version = "1.9")
    @OptIn(markerClass = ExperimentalTime.class)
    public static final <T> fed<T> measureTimedValueMark(tdd.czlkfif monotonic, Supplier<? extends T> block) {
        long start = monotonic.czlkfif();
        T value = block.invoke();
        return new fed<>(value, tdd.czlkfif.czlkfdo.czlkfelse(start), null);
    }

    @SinceKotlin(version = "1.9")
    @OptIn(markerClass = ExperimentalTime.class)
    public static final <T> fed<T> measureTimedValueIn(tdd timeSource, Supplier<? extends T> block) {
        vcd timeMark = timeSource.czlkfdo();
        T value = block.invoke();
        return new fed<>(value, timeMark.czlkfif(), null);
    }
}
