package app.core;

/** Common base of the extension handlers. */
public class BaseExtension {
}
