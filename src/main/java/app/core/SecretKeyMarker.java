/*
 * Marker interface that adds nothing to what CipherPadding declares.
 */
package app.core;

public interface SecretKeyMarker extends CipherPadding {}
