/*
 * Gives each ImageOptions.CornerType constant a fixed case number from 1 to 15, so a switch can
 * branch on a stable int instead of the enum's own ordinal. The array is sized and filled once in
 * the static initializer. Any slot the initializer does not assign stays 0, which matches none of
 * the numbered cases.
 */
package app.core;

import cn.com.cynoro.imageloader.core.ImageOptions;

// Ordinal lookup table for switches over ImageOptions.CornerType.
public final class CornerTypeMap {
    /**
     * The length equals the number of enum constants, so indexing with any constant's ordinal
     * stays within bounds.
     */
    public static final int[] $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType = new int[ImageOptions.CornerType.values().length];

    static {
        // Example: ALL maps to 1, so reading this array at ALL.ordinal() lands in case 1 wherever
        // ALL sits in the enum's declaration order.
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.ALL.ordinal()] = 1;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.TOP_LEFT.ordinal()] = 2;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.TOP_RIGHT.ordinal()] = 3;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.BOTTOM_LEFT.ordinal()] = 4;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.BOTTOM_RIGHT.ordinal()] = 5;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.TOP.ordinal()] = 6;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.BOTTOM.ordinal()] = 7;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.LEFT.ordinal()] = 8;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.RIGHT.ordinal()] = 9;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        $SwitchMap$cn$com$cynoro$imageloader$core$ImageOptions$CornerType[ImageOptions.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
    }
}
