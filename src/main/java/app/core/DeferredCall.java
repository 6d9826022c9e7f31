/*
 * Holds a source and a factory and, only when invoked, passes both to CallFactory.create and
 * returns its result.
 */
package app.core;

public class DeferredCall implements NullaryCall {
  public final Source source;
  public final CallFactory transformer;

  public DeferredCall(Source source, CallFactory factory) {
    this.source = source;
    this.transformer = factory;
  }

  @Override
  public Object invoke() {
    return CallFactory.create(this.source, this.transformer);
  }
}
