package app.core;

/** Makes the model loader for one model and data type. */
public interface ModelDataLoaderFactory<Model, Data> {

    ModelLoader2<Model, Data> build(LoaderRegistry multiFactory);

    void teardown();
}
