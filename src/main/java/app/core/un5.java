package app.core;

import java.util.List;

/**
 * The constants of an enum as a read-only list, as Kotlin's EnumEntries.
 */
public interface un5<E extends Enum<E>> extends List<E> {
}
