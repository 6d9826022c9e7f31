/*
 * Walks a char array one element at a time as a Kotlin CharIterator, and keeps its position in a
 * public index that hasNext compares against the array length.
 */
package app.core;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;

public final class CharArrayIterator extends CharIterator {

    @NonNull2
    public final char[] array;
    public int index;

    public CharArrayIterator(@NonNull2 char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public char nextChar() {
        // Reads the element and advances the index first, and if that ran past the end it steps
        // the index back and rethrows the bounds error as NoSuchElementException.
        try {
            char[] chars = this.array;
            int i = this.index;
            this.index = i + 1;
            return chars[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
