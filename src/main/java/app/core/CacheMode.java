/*
 * Annotation holding three int constants, 0 to 2, for cache modes.
 */
package app.core;

public @interface CacheMode {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
