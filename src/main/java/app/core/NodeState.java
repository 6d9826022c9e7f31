package app.core;

/** The state a Visibility is applied to. */
public interface NodeState {
}
