package app.core;

/** Parameter type that tells apart the constructors made for default arguments; only null is passed. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
