/*
 * Eight row-and-column cell predicates kept in a fixed table, with get selecting one by index and
 * fill applying it over a square grid. Each subclass only answers test, so a new pattern also
 * needs a PATTERNS entry and a wider bound in get.
 */
package app.core;

public abstract class DitherPattern {
    /**
     * Table order sets the indices used by get: the checker pattern is 0 and the combo pattern is
     * 7.
     */
    public static final DitherPattern[] PATTERNS = new DitherPattern[] {
        new DitherPattern.CheckerPattern(), new DitherPattern.RowPattern(), new DitherPattern.ColumnPattern(), new DitherPattern.DiagonalPattern(), new DitherPattern.BlockPattern(), new DitherPattern.ProductPattern(), new DitherPattern.ProductParityPattern(), new DitherPattern.ComboPattern()
    };

    public DitherPattern() {
    }

    public abstract boolean test(int r, int c);

    /**
     * Indices outside 0 to 7 throw IllegalArgumentException rather than an array index error.
     */
    public static DitherPattern get(int index) {
        if (index >= 0 && index <= 7) {
            return PATTERNS[index];
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Visits each cell of a d by d square row by row, and d of zero or less sets nothing; set
     * receives the column first, then the row.
     */
    public final void fill(PixelSink pixelSink, int d) {
        for(int r = 0; r < d; ++r) {
            for(int c = 0; c < d; ++c) {
                if (this.test(r, c)) {
                    pixelSink.set(c, r);
                }
            }
        }

    }

    public static final class CheckerPattern extends DitherPattern {
        @Override
        public boolean test(int r, int c) {
            // Addition binds tighter than &, so this tests the parity of r + c: (1,1) passes and
            // (0,1) fails.
            return (r + c & 1) == 0;
        }

        public CheckerPattern() {
            super();
        }
    }

    public static final class RowPattern extends DitherPattern {
        @Override
        public boolean test(int r, int c) {
            return (r & 1) == 0;
        }

        public RowPattern() {
            super();
        }
    }

    public static final class ColumnPattern extends DitherPattern {
        @Override
        public boolean test(int r, int c) {
            return c % 3 == 0;
        }

        public ColumnPattern() {
            super();
        }
    }

    public static final class DiagonalPattern extends DitherPattern {
        @Override
        public boolean test(int r, int c) {
            return (r + c) % 3 == 0;
        }

        public DiagonalPattern() {
            super();
        }
    }

    public static final class BlockPattern extends DitherPattern {
        @Override
        public boolean test(int r, int c) {
            // Cells form 2-row by 3-column blocks that alternate; r=2, c=3 gives 1+1=2, which is
            // even, so it passes.
            return ((r / 2) + c / 3 & 1) == 0;
        }

        public BlockPattern() {
            super();
        }
    }

    public static final class ProductPattern extends DitherPattern {
        @Override
        public boolean test(int r, int c) {
            int p = r * c;
            // For the non-negative coordinates fill passes, both terms must be 0, so p must be a
            // multiple of 6: r=1, c=3 gives 1+0 and fails.
            return ((p & 1) + p % 3) == 0;
        }

        public ProductPattern() {
            super();
        }
    }

    public static final class ProductParityPattern extends DitherPattern {
        @Override
        public boolean test(int r, int c) {
            int p = r * c;
            // Passes when the two remainders sum to an even number: p=1 gives 1+1=2 and passes,
            // p=4 gives 0+1=1 and fails.
            return (((p & 1) + p % 3) & 1) == 0;
        }

        public ProductParityPattern() {
            super();
        }
    }

    public static final class ComboPattern extends DitherPattern {
        @Override
        public boolean test(int r, int c) {
            // Evaluates as (((r+c)&1) + r*c%3) & 1; r=1, c=1 gives 0+1=1, which is odd, so it
            // fails.
            return ((r + c & 1) + (r * c % 3) & 1) == 0;
        }

        public ComboPattern() {
            super();
        }
    }
}
