package app.core;

/** The plain result of an action, holding nothing (no caller reads one); built through its Kotlin default-arguments constructor (mask, marker). */
public final class DefaultStrategyResult implements StrategyResult {
    public DefaultStrategyResult(Object value, Object extra, int mask, DefaultConstructorMarker marker) {
    }
}
