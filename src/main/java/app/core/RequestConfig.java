package app.core;

/**
 * Receiver of the extra configuration that a caller hands to an image load (ImageOptions.requestConfig).
 */
public final class RequestConfig {
}
