package app.core;

/**
 * The options of one image load; part of its cache key.
 */
public class Options2 {
}
