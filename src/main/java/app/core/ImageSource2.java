/*
 * Marker interface: adds nothing to TokenKinds and only groups implementers under it.
 */
package app.core;

public interface ImageSource2 extends TokenKinds {
}
