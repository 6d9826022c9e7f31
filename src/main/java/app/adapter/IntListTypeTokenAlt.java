/*
 * Same list-of-integers type; DeviceAdapter hands its getType() to Gson as the parse target.
 */
package app.adapter;

import app.core.BaseHolder;

import java.util.List;

public final class IntListTypeTokenAlt extends BaseHolder<List<? extends Integer>> {
}
