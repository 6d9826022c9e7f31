/*
 * Mutable holder of three ints with setters and value-based equality and hashing.
 */
package app.core;

public class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setThird(int third) {
        this.third = third;
    }

    /**
     * Comparing getClass means an instance of a subclass never equals an IntTriple, even when all
     * three values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IntTriple that = (IntTriple) o;

        if (first != that.first) return false;
        if (second != that.second) return false;
        return third == that.third;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, so (1, 2, 3) gives (1*31+2)*31+3 = 1026; changing a
        // field after the object is used as a hash key leaves it in the wrong bucket.
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
