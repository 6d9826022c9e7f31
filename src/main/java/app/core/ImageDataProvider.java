/*
 * A data source that also exposes its image result, which may be absent.
 */
package app.core;

public interface ImageDataProvider extends DataSourceBase {
    @MaybeNull ImageResult getImageResult();
}
