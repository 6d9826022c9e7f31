/*
 * Contract for an image source that supplies its bytes and source info, reports readiness and can
 * be invalidated.
 */
package app.core;

public interface ImageSource {
    byte[] getData();

    SourceInfo getSource();

    boolean isReady();

    void invalidate();
}
