package app.core;

import shark.HprofRecordTag;

public final class FunctionVisitor implements HprofRecordVisitor {
    public final TriFunction block;

    public FunctionVisitor(TriFunction<? super HprofRecordTag, ? super Long, ? super HprofTagReader, UnitResult> block) {
        this.block = block;
    }

    @Override
    public void visit(@NonNullValue HprofRecordTag tag, long length, @NonNullValue HprofTagReader reader) {
        // Length is boxed to Long to suit the generic block, and the block's return value is
        // discarded.
        this.block.invoke(tag, Long.valueOf(length), reader);
    }
}
