package app.core;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import shark.HprofRecordReader;
import shark.HprofRecordTag;

/**
 * Implementations get each record's tag, a length and the reader, and may throw IOException while
 * reading.
 */
public interface HprofRecordVisitor {
    /**
     * Same object as Factory.INSTANCE, so Companion.create and Factory.INSTANCE.create behave
     * identically.
     */
    @NonNullValue
    Factory Companion = Factory.INSTANCE;

    void visit(@NonNullValue HprofRecordTag tag, long length, @NonNullValue HprofRecordReader reader) throws IOException;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        // Wraps a function as a visitor.
        @NonNullValue
        public final HprofRecordVisitor create(@NonNullValue Function3<? super HprofRecordTag, ? super Long, ? super HprofRecordReader, Unit> block) {
            // The block's Unit is dropped when visiting; only its side effects count.
            return new FunctionVisitor(block);
        }
    }
}
