package app.core;

/** The single "no value" result (Kotlin's Unit) under the name the lock helpers use. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
