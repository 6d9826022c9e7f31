/*
 * An abstract visibility whose comparison, visibility test and string form all delegate to the
 * VisibilityState from getState. Subclasses supply the state, name, parent and applyState
 * behaviour.
 */
package app.core;

public abstract class Visibility {

    public abstract boolean applyState(
            @Nullable2 ClassNode cl, @NonNull2 NodeState
            state, @NonNull2 NodeTransformer transformer,
                                       boolean force);

    @NonNull2
    public abstract Visibility getParent();

    /**
     * 比较两个可见性。
     *
     * @return 比较结果，可能为 null
     */
    @Nullable2
    public final Integer compareVisibility(@NonNull2 Visibility visibility) {
        // The result is whatever compareWith gives for this state against the other one, and it
        // may be null.
        NullChecks.checkParameter(visibility, "visibility");
        VisibilityState thisState = this.getState();
        VisibilityState
                otherState = visibility.getState();
        return thisState.compareWith(otherState);
    }

    /**
     * 判断是否可见
     */
    public final boolean isVisible() {
        return getState().isVisible();
    }

    @Override
    @NonNull2
    public final String toString() {
        Object state = this.getState();
        return state.toString();
    }

    @NonNull2
    public abstract String getName();

    @NonNull2
    public abstract VisibilityState getState();
}
