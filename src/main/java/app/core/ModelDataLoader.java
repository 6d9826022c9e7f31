package app.core;

import com.bumptech.glide.load.data.DataFetcher;

/** Turns a model (a string, a Uri ...) into the data an image is decoded from. */
public interface ModelDataLoader<Model, Data> {

    /** The key of the loaded data and the fetcher that gets it. */
    class LoadRequest<Data> extends com.bumptech.glide.load.model.ModelLoader.LoadData<Data> {

        public LoadRequest(com.bumptech.glide.load.Key sourceKey, DataFetcher<Data> fetcher) {
            super(sourceKey, fetcher);
        }
    }

    LoadRequest<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    boolean handles(Model model);
}
