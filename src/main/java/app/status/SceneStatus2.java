package app.status;

/**
 * Where the run of a one-click scene stands, as its list item shows it.
 */
public enum SceneStatus2 {
    Ready,
    Processing,
    Success
}
