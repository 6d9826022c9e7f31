package app.core;

/**
 * Carries a level number.
 */
public final class IntValueEvent {
    public final Integer value;

    public IntValueEvent(Integer value) {
        this.value = value;
    }
}
