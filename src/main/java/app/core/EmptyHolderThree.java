/*
 * Final class without members beyond the default constructor.
 */
package app.core;

public final class EmptyHolderThree {}
