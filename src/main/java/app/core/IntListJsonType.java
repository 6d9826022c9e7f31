/*
 * Type token for a List of Integer; PowerSwitchPresenter registers DataTypeAdapter under its
 * getType.
 */
package app.core;

import java.util.List;

public final class IntListJsonType extends BaseHolder<List<? extends Integer>> {
}
