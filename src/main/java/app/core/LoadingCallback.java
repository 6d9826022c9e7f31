package app.core;

/**
 * Told when a request starts and when it has finished (either way), e.g. to show a loading view.
 */
public interface LoadingCallback {
    void onStart();

    void onFinish();
}
