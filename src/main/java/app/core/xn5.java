package app.core;

import java.util.AbstractList;

/**
 * Makes the EnumEntries list of an enum's values() array.
 */
public final class xn5 {
    private xn5() {
    }

    public static <E extends Enum<E>> un5<E> czlkffor(E[] entries) {
        E[] copy = entries.clone();
        return new EnumEntriesList<>(copy);
    }

    private static final class EnumEntriesList<E extends Enum<E>> extends AbstractList<E> implements un5<E> {
        private final E[] entries;

        EnumEntriesList(E[] entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries[index];
        }

        @Override
        public int size() {
            return entries.length;
        }
    }
}
