package app.core;

/** Finds the model loader registered for a model and data type. */
public interface LoaderRegistry {

    <Model, Data> ModelLoader2<Model, Data> buildModelLoader(Class<Model> modelClass, Class<Data> dataClass);
}
