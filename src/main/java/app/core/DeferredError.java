/*
 * Object factory whose get never returns: each call throws JsonIOException carrying the stored
 * message.
 */
package app.core;

import com.google.gson.JsonIOException;

public final class DeferredError<T> implements ObjectFactory<T> {
  public final String message;

  public DeferredError(String message) {
    this.message = message;
  }

  @Override public T get() {
    throw new JsonIOException(message);
  }
}
