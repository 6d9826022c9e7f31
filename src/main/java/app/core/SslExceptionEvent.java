package app.core;

/**
 * Posted when a request failed its SSL handshake or certificate pin check.
 */
public final class SslExceptionEvent {
}
