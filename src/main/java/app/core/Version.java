package app.core;

import com.dcloud.zxing2.qrcode.decoder.ErrorCorrectionLevel;

/** A QR code version and its error correction blocks: zxing's, read through the fork's level names. */
public final class Version {
    public final com.google.zxing.qrcode.decoder.Version version;

    public Version(com.google.zxing.qrcode.decoder.Version version) {
        this.version = version;
    }

    /** The version a symbol of this many modules a side has, read from its size alone. */
    public static Version getProvisionalVersionForDimension(int dimension) throws com.google.zxing.FormatException {
        return new Version(com.google.zxing.qrcode.decoder.Version.getProvisionalVersionForDimension(dimension));
    }

    public int getDimensionForVersion() {
        return version.getDimensionForVersion();
    }

    public int[] getAlignmentPatternCenters() {
        return version.getAlignmentPatternCenters();
    }

    public int getTotalCodewords() {
        return version.getTotalCodewords();
    }

    public ECBlocks getECBlocksForLevel(ErrorCorrectionLevel level) {
        return new ECBlocks(version.getECBlocksForLevel(
                com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(level.name())));
    }

    /** The blocks of one error correction level. */
    public static final class ECBlocks {
        public final com.google.zxing.qrcode.decoder.Version.ECBlocks blocks;

        ECBlocks(com.google.zxing.qrcode.decoder.Version.ECBlocks blocks) {
            this.blocks = blocks;
        }

        public int getECCodewordsPerBlock() {
            return blocks.getECCodewordsPerBlock();
        }

        public ECBlock[] getBlocks() {
            com.google.zxing.qrcode.decoder.Version.ECB[] found = blocks.getECBlocks();
            ECBlock[] result = new ECBlock[found.length];
            for (int i = 0; i < found.length; i++) {
                result[i] = new ECBlock(found[i].getCount(), found[i].getDataCodewords());
            }
            return result;
        }
    }

    /** A run of blocks of one size. */
    public static final class ECBlock {
        public final int count;
        public final int dataCodewords;

        ECBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        public int getCount() {
            return count;
        }

        public int getDataCodewords() {
            return dataCodewords;
        }
    }
}
