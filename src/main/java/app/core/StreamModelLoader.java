/*
 * Deprecated loader for InputStream data that passes its UrlModel-to-InputStream DataLoader
 * straight to BaseModelLoader, with an empty deprecated factory subclass.
 */
package app.core;

import java.io.InputStream;

@Deprecated
public class StreamModelLoader extends BaseModelLoader<InputStream> {

    @Deprecated
    public static class StreamLoaderFactory extends BaseModelLoader.LoaderFactory {
    }

    public StreamModelLoader(DataLoader<UrlModel, InputStream> modelLoader) {
        super(modelLoader);
    }
}
