package app.core;

import com.bumptech.glide.load.data.DataFetcher;

/** Turns a model (a URL, a path ...) into the data (e.g. a stream) an image is decoded from. */
public interface ModelLoader2<Model, Data> {

    /** The key of the loaded data and the fetcher that gets it. */
    class LoadData2<Data> extends com.bumptech.glide.load.model.ModelLoader.LoadData<Data> {

        public LoadData2(com.bumptech.glide.load.Key sourceKey, DataFetcher<Data> fetcher) {
            super(sourceKey, fetcher);
        }
    }

    LoadData2<Data> buildLoadData(Model model, int width, int height, Options2 options);

    boolean handles(Model model);
}
