package app.core;

/** Told about the messages (errors) of a bitmap decoder. */
public interface MessageCallback {
}
