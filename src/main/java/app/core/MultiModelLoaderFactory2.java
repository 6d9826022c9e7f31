package app.core;

/** Finds the model loader registered for a model and data type. */
public interface MultiModelLoaderFactory2 {

    <Model, Data> ModelLoader2<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass);
}
