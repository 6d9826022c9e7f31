/*
 * Empty final class with no fields, methods or explicit constructor, so it carries only its type.
 */
package app.core;

public final class ReservedFive {
}
