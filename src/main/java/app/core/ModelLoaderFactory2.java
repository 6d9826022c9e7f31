package app.core;

/** Makes the model loader for one model and data type. */
public interface ModelLoaderFactory2<Model, Data> {

    ModelLoader2<Model, Data> build(MultiModelLoaderFactory2 multiFactory);

    void teardown();
}
