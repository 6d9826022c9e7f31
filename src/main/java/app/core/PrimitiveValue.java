package app.core;

/** A value a ScopeProvider hands out. */
public interface PrimitiveValue {
}
