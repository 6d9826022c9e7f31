package app.core;

/**
 * An event without data; every BaseActivity on the bus receives it.
 */
public class BusEvent {
}
