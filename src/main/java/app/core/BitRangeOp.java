/*
 * An encode step whose write asks the bit buffer to set the range from startBit to endBit, taken
 * from the constructor's second and third arguments.
 */
package app.core;

public final class BitRangeOp extends EncodeStep {
    public final short startBit;
    public final short endBit;

    public BitRangeOp(EncodeStep dest, int source, int start) {
        super(dest);
        this.startBit = (short)source;
        this.endBit = (short)start;
    }

    @Override
    public void write(BitBuffer ob, byte[] hdr) {
        ob.setRange(this.startBit, this.endBit);
    }

    @Override
    public String toString() {
        short start = this.startBit;
        short end = this.endBit;
        // Shows the low endBit bits of startBit, zero-padded: startBit 5, endBit 4 gives 10101,
        // then "<0101>".
        return "<" + Integer.toBinaryString((1 << end) - 1 & start | 1 << end | 1 << this.endBit).substring(1) + ">";
    }
}
