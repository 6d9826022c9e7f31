package app.core;

/** A symbol size: its data and error codeword counts and how they split into interleaved blocks. */
public abstract class ParamTableBase {
    public final boolean rectangular;
    public final int dataCapacity;
    public final int errorCodewords;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int dataRegions;
    public final int blockData;
    public final int blockError;

    protected ParamTableBase(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth,
                             int matrixHeight, int dataRegions, int blockData, int blockError) {
        this.rectangular = rectangular;
        this.dataCapacity = dataCapacity;
        this.errorCodewords = errorCodewords;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.dataRegions = dataRegions;
        this.blockData = blockData;
        this.blockError = blockError;
    }

    /** The number of interleaved blocks. */
    public int getRounds() {
        return dataCapacity / blockData;
    }

    /** The data codewords of block i. */
    public int getStepFor(int i) {
        return blockData;
    }
}
