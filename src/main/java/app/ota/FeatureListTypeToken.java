/*
 * Carries the List<? extends Integer> type that multiplexCount registers DataTypeAdapter for.
 */
package app.ota;

import app.core.BaseHolder;

import java.util.List;

public final class FeatureListTypeToken extends BaseHolder<List<? extends Integer>> {
}
