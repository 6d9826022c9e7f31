/*
 * Declares an abstract fluent builder with setters for an enabled flag, settings and history. Both
 * constructors end by passing null to the base, and self() returns this.
 */
package app.core;

public abstract class ConfigBuilder extends ConfigBuilderBase {
  public ConfigBuilder(ConstructorMarker marker) {
    this();
  }

  public ConfigBuilder() {
    super(null);
  }

  @NonNull2
  public abstract ConfigBuilder withEnabled(boolean isEnabled);

  @NonNull2
  public abstract ConfigBuilder withSettings(@NonNull2 ConfigSettings settings);

  @NonNull2
  public abstract ConfigBuilder withHistory(@NonNull2 ConfigHistory history);

  @NonNull2
  @Override
  public final ConfigBuilder self() {
    return this;
  }

}
