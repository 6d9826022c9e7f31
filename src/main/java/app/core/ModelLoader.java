package app.core;

import java.util.List;

import com.bumptech.glide.load.data.DataFetcher;

/** Turns a model into the data an image is decoded from, with the keys the data is cached under. */
public interface ModelLoader<Model, Data> {

    /** The key of the loaded data, keys it may also be cached under, and the fetcher that gets it. */
    class LoadData<Data> {
        public final com.bumptech.glide.load.Key key;
        public final List<CacheKey> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(com.bumptech.glide.load.Key key, List<CacheKey> alternateKeys, DataFetcher<Data> fetcher) {
            this.key = key;
            this.alternateKeys = alternateKeys;
            this.fetcher = fetcher;
        }
    }

    LoadData<Data> buildLoadData(Model model, int width, int height, Options2 options);
}
