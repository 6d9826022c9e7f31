package app.core;

/** The provider ProviderFactory.create makes. */
public class ProviderImpl extends ProviderBase {
}
