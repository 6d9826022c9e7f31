/*
 * Lets an object receive a CallbackDelegate through a single setter.
 */
package app.core;

public interface CallbackDelegateAware {
  void setCallbackDelegate(CallbackDelegate delegate);
}
