package app.core;

/** The context an invocation spec carries; its holders call no member of it. */
public class InvocationContext {
}
