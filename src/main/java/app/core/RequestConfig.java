package app.core;

/**
 * Receiver of the extra configuration that a caller hands to an image load (ImageOptions.requestConfig);
 * ImageOptionsBuilder is the one the loader hands out.
 */
public class RequestConfig {
}
