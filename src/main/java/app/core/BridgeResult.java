/*
 * Mutable holder for a code, message, error and React WritableMap.
 */
package app.core;

import com.facebook.react.bridge.WritableMap;

public class BridgeResult {
    public int code;
    public Exception error;
    public WritableMap params;
    public String message;
}
