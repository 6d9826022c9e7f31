/*
 * Declares an empty interface, so any class can implement it without members.
 */
package app.core;

public interface Marker6 {
}
