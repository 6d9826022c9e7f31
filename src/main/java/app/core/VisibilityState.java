package app.core;

/** How visible something is; two states can be ordered when they are comparable. */
public interface VisibilityState {
    /** Positive when this state is more visible than other, negative when less, null when incomparable. */
    Integer compareWith(VisibilityState other);

    boolean isVisible();
}
