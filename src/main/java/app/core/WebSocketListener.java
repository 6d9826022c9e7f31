/*
 * Callback base for a WebSocket's lifecycle: open, text and binary messages, closing, closed and
 * failure. Every method does nothing, so subclasses override only the events they handle.
 */
package app.core;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okio.ByteString;

public abstract class WebSocketListener {

    public void onOpen(WebSocket webSocket, Response response) {
    }

    public void onMessage(WebSocket webSocket, String text) {
    }

    public void onMessage(WebSocket webSocket, ByteString bytes) {
    }

    public void onClosing(WebSocket webSocket, int code, String reason) {
    }

    public void onClosed(WebSocket webSocket, int code, String reason) {
    }

    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
    }

}
