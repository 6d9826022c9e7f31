/*
 * Type token for a List of Integer; PowerSwitchPresenter uses its getType as Gson's target type.
 */
package app.core;

import java.util.List;

public final class IntListDataType extends BaseHolder<List<? extends Integer>> {
}
