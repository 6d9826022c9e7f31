package app.core;

/** Told when a React activity delegate has loaded its app into the root view. */
public interface CompletionListener {
    void onComplete();
}
