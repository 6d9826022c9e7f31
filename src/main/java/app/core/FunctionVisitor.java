/*
 * Adapts a three-argument function into an HprofRecordVisitor. Each visit boxes the record length
 * into a Long and passes the tag, length and reader to the block, whose return value is discarded.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import shark.HprofRecordReader;
import shark.HprofRecordTag;

public final class FunctionVisitor implements HprofRecordVisitor {
    public final Function3 block;

    public FunctionVisitor(Function3<? super HprofRecordTag, ? super Long, ? super HprofRecordReader, Unit> block) {
        this.block = block;
    }

    @Override
    public void visit(@NonNullValue HprofRecordTag tag, long length, @NonNullValue HprofRecordReader reader) {
        this.block.invoke(tag, Long.valueOf(length), reader);
    }
}
