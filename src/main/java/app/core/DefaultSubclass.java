/*
 * Declares a final subclass of DefaultBase with no members of its own.
 */
package app.core;

public final class DefaultSubclass extends DefaultBase {}
