/*
 * Adds a description string to the BaseElement contract.
 */
package app.core;

public interface Describable extends BaseElement {
    String getDescription();
}
