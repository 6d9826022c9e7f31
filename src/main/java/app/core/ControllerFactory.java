/*
 * Builds a Controller on request from an injected Context provider and Dependency provider. Each
 * get() call asks both providers again and constructs a new Controller from their results.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<Controller> {
  public final Provider<Context> contextProvider;

  public final Provider<Dependency> dependencyProvider;

  public ControllerFactory(Provider<Context> contextProvider,
      Provider<Dependency> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Controller get() {
    return newInstance(contextProvider.get(), dependencyProvider.get());
  }

  public static ControllerFactory create(Provider<Context> contextProvider,
      Provider<Dependency> dependencyProvider) {
    return new ControllerFactory(contextProvider, dependencyProvider);
  }

  /**
   * The dependency arrives as Object and is cast; any argument that is not a Dependency throws
   * ClassCastException before the Controller is built.
   */
  public static Controller newInstance(Context context, Object dependency) {
    return new Controller(context, (Dependency) dependency);
  }
}
