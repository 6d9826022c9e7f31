package app.core;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

/**
 * Loader for {@link URL} that redirects the model to a {@link GlideUrl2}.
 */
public class UrlStreamLoader implements ModelLoader2<URL, InputStream> {
  public final ModelLoader2<GlideUrl2, InputStream> modelLoader;

  public UrlStreamLoader(ModelLoader2<GlideUrl2, InputStream> modelLoader) {
    this.modelLoader = modelLoader;
  }

  @Override
  public ModelLoader2.LoadData2<InputStream> buildLoadData(@NonNull URL model, int width, int height,
      @NonNull Options2 options) {
    return modelLoader.buildLoadData(new GlideUrl2(model), width, height, options);
  }

  /**
   * Accepts any {@link URL}.
   */
  @Override
  public boolean handles(@NonNull URL model) {
    return true;
  }

  /**
   * Factory for loading {@link InputStream}s from {@link URL}s.
   */
  public static class UrlFactory implements ModelLoaderFactory2<URL, InputStream> {

    @NonNull
    @Override
    public ModelLoader2<URL, InputStream> build(MultiModelLoaderFactory2 multiFactory) {
      return new UrlStreamLoader(multiFactory.build(GlideUrl2.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
