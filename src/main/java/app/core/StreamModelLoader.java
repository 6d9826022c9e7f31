/*
 * Deprecated loader for InputStream data that passes its UrlModel-to-InputStream DataLoader
 * straight to BaseModelLoader, with an empty deprecated factory subclass.
 */
package app.core;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UrlUriLoader;

import java.io.InputStream;

@Deprecated
public class StreamModelLoader extends UrlUriLoader<InputStream> {

    @Deprecated
    public static class StreamLoaderFactory extends UrlUriLoader.StreamFactory {
    }

    public StreamModelLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        super(modelLoader);
    }
}
