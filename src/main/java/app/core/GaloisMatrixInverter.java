/*
 * Builds a matrix over a Galois field whose row i is x^(2i) reduced modulo the given polynomial,
 * then computes its inverse by Gauss-Jordan elimination. The constructor runs initBasis before
 * computeInverse because elimination starts from basisVectors. Both arrays hold one polynomial per
 * degree of the modulus and are ready once construction finishes.
 */
package app.core;

public class GaloisMatrixInverter {
    public GaloisPolynomial[] basisVectors;
    public GaloisField field;
    public GaloisPolynomial polynomial;
    public GaloisPolynomial[] inverse = null;

    public GaloisMatrixInverter(GaloisField galoisField, GaloisPolynomial galoisPolynomial) {
        this.field = galoisField;
        this.polynomial = galoisPolynomial;
        initBasis();
        computeInverse();
    }

    /**
     * Rows below degree/2 have exponents under the degree and need no reduction; the rest are
     * reduced mod the polynomial. With degree 5, rows 0 and 1 are x^0 and x^2, and rows 2 to 4 are
     * x^4, x^6 and x^8 reduced.
     */
    public final void initBasis() {
        int degree = this.polynomial.degree();
        this.basisVectors = new GaloisPolynomial[degree];
        int index = degree >> 1;
        for (int lowIndex = 0; lowIndex < index; lowIndex++) {
            int exponent = lowIndex << 1;
            int[] coefficients = new int[exponent + 1];
            coefficients[exponent] = 1;
            this.basisVectors[lowIndex] = new GaloisPolynomial(this.field, coefficients);
        }
        while (index < degree) {
            int exponent = index << 1;
            int[] coefficients = new int[exponent + 1];
            coefficients[exponent] = 1;
            this.basisVectors[index] = new GaloisPolynomial(this.field, coefficients).mod(this.polynomial);
            index++;
        }
    }

    /**
     * Used in pairs on the working rows and on inverse so that matching rows stay aligned.
     */
    public static void swapRows(GaloisPolynomial[] rows, int first, int second) {
        GaloisPolynomial temp = rows[first];
        rows[first] = rows[second];
        rows[second] = temp;
    }

    // Gauss-Jordan elimination of the basis matrix, mirrored on the identity to obtain the inverse
    public final void computeInverse() {
        int degree = this.polynomial.degree();
        GaloisPolynomial[] rows = new GaloisPolynomial[degree];
        for (int row = degree - 1; row >= 0; row--) {
            rows[row] = new GaloisPolynomial(this.basisVectors[row]);
        }
        this.inverse = new GaloisPolynomial[degree];
        for (int row = degree - 1; row >= 0; row--) {
            this.inverse[row] = new GaloisPolynomial(this.field, row);
        }
        for (int pivot = 0; pivot < degree; pivot++) {
            // A zero pivot is replaced by the first later row that has a nonzero entry in this
            // column. Setting candidate to degree ends the search after the swap.
            if (rows[pivot].coefficient(pivot) == 0) {
                boolean found = false;
                for (int candidate = pivot + 1; candidate < degree; candidate++) {
                    if (rows[candidate].coefficient(pivot) != 0) {
                        swapRows(rows, pivot, candidate);
                        swapRows(this.inverse, pivot, candidate);
                        found = true;
                        candidate = degree;
                    }
                }
                if (!found) {
                    // No row at or below the pivot has a nonzero entry in this column, so
                    // elimination cannot go on.
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            // Scaling both rows by the field inverse of the pivot makes the pivot entry 1.
            int pivotCoefficient = rows[pivot].coefficient(pivot);
            int pivotInverse = this.field.inverse(pivotCoefficient);
            rows[pivot].scaleInPlace(pivotInverse);
            this.inverse[pivot].scaleInPlace(pivotInverse);
            // Removes this column's entry from every other row using the pivot row and applies the
            // same step to inverse, so inverse keeps every operation made on the matrix.
            for (int other = 0; other < degree; other++) {
                if (other != pivot) {
                    int factor = rows[other].coefficient(pivot);
                    if (factor != 0) {
                        GaloisPolynomial scaledRow = rows[pivot].multiply(factor);
                        GaloisPolynomial scaledInverseRow = this.inverse[pivot].multiply(factor);
                        rows[other].addInPlace(scaledRow);
                        this.inverse[other].addInPlace(scaledInverseRow);
                    }
                }
            }
        }
    }

    /**
     * Returns the internal array itself, so changes made by a caller affect this object.
     */
    public GaloisPolynomial[] getBasisVectors() {
        return this.basisVectors;
    }

    /**
     * Returns the internal array itself; it is filled by the constructor and holds null entries
     * only before computeInverse has run.
     */
    public GaloisPolynomial[] getInverse() {
        return this.inverse;
    }
}
