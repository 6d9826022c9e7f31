/*
 * Declares a marker interface that adds no members to BaseSource.
 */
package app.core;

public interface CommandSource extends BaseSource {
}
