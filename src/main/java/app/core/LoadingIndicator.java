package app.core;

/**
 * Something that can show and hide a loading state.
 */
public interface LoadingIndicator {
    void showLoading();

    void hideLoading();
}
