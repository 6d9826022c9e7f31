package app.core;

/** Base of ConfigBuilder: a builder whose with-calls chain, self() giving the builder back. */
public abstract class ConfigBuilderBase {
    public ConfigBuilderBase(ConstructorMarker marker) {
    }

    public abstract ConfigBuilderBase self();
}
