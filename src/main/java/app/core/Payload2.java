package app.core;

/** One value a data source delivers. */
public interface Payload2 {
}
