/*
 * Carries the List<? extends Integer> type that multiplexCount parses JSON into.
 */
package app.ota;

import app.core.BaseHolder;

import java.util.List;

public final class IntegerListTypeToken extends BaseHolder<List<? extends Integer>> {
}
