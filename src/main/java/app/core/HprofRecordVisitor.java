package app.core;

import java.io.IOException;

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

    void visit(@NonNullValue HprofRecordTag tag, long length, @NonNullValue HprofTagReader reader) throws IOException;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        // Wraps a function as a visitor.
        @NonNullValue
        public final HprofRecordVisitor create(@NonNullValue TriFunction<? super HprofRecordTag, ? super Long, ? super HprofTagReader, UnitResult> block) {
            // The block's UnitResult is dropped when visiting; only its side effects count.
            return new FunctionVisitor(block);
        }
    }
}
