/*
 * Declares a final subclass of BaseExtension that adds no members or behaviour of its own.
 */
package app.core;

public final class DefaultHandler2
extends BaseExtension
{
}
