/*
 * Interface that pairs an enabled flag with a transform from one non-null Shape to another.
 */
package app.core;

public interface Shaper {
    boolean isEnabled();

    @NonNull2
    Shape transform(@NonNull2 Shape input);
}
