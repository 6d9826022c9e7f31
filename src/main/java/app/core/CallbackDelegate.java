package app.core;

/** The delegate a CallbackDelegateAware forwards its callbacks to. */
public interface CallbackDelegate {
}
