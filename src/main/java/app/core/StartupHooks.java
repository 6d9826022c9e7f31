package app.core;

/**
 * Holds an initialize method whose body is empty, so calling it has no effect.
 */
public final class StartupHooks {
  public static void initialize() {
  }

}
