/*
 * Turns a model into InputStream load data by building a GlideUrl and passing it to a wrapped URL
 * loader. Subclasses supply the URL string through getUrl, and can add headers through
 * getFetchOptions and extra URLs through getAlternateUrls. buildLoadData first asks the optional
 * model cache for a URL for the model and size. On a miss it builds one and caches it, then
 * delegates to the wrapped loader. When alternate URLs exist, it rewraps that loader's result with
 * them as alternate keys.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BaseUrlLoader<Model> implements ModelLoader<Model, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> loader;
    @Nullable
    public final ModelCache<Model, GlideUrl> modelCache;

    /**
     * Each string becomes a GlideUrl used as a cache key. An empty collection gives an empty list,
     * and a null collection throws on size().
     */
    public static List<CacheKey> toUrlList(Collection<String> urls) {
        List<CacheKey> keys = new ArrayList<>(urls.size());
        for (String url : urls) {
            keys.add(new GlideUrl(url));
        }
        return keys;
    }

    /**
     * The default has no alternates, so buildLoadData returns the wrapped loader's result
     * unchanged.
     */
    public List<String> getAlternateUrls(Model model, int width, int height, Options2 options) {
        return Collections.emptyList();
    }

    public abstract String getUrl(Model model, int width, int height, Options2 options);

    @Nullable
    public Headers getFetchOptions(Model model, int width, int height, Options2 options) {
        return Headers.DEFAULT;
    }

    public BaseUrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this(urlLoader, null);
    }

    public BaseUrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader, @Nullable ModelCache<Model, GlideUrl> modelCache) {
        this.loader = urlLoader;
        this.modelCache = modelCache;
    }

    @Override
    @Nullable
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options2 options) {
        GlideUrl url = null;
        if (this.modelCache != null) {
            url = this.modelCache.get(model, width, height);
        }
        // A null or empty string from getUrl means this loader cannot serve the model, so null is
        // returned and nothing is cached.
        if (url == null) {
            String stringUrl = getUrl(model, width, height, options);
            if (TextUtils.isEmpty(stringUrl)) {
                return null;
            }
            url = new GlideUrl(stringUrl, getFetchOptions(model, width, height, options));
            if (this.modelCache != null) {
                this.modelCache.put(model, width, height, url);
            }
        }
        List<String> alternateUrls = getAlternateUrls(model, width, height, options);
        ModelLoader.LoadData<InputStream> data = this.loader.buildLoadData(url, width, height, options);
        // The wrapped loader's key and fetcher are kept and only the alternate keys are added. If
        // the wrapped loader returns null, null is returned even when alternates exist.
        if (data != null && !alternateUrls.isEmpty()) {
            return new ModelLoader.LoadData<>(data.key, toUrlList(alternateUrls), data.fetcher);
        }
        return data;
    }
}
