/*
 * Empty final class; it has no state and no behavior.
 */
package app.core;

public final class EmptyHolderOne {}
