/*
 * Keeps the state of one OkHttp WebSocket. onOpen stores the socket and its response and marks the
 * listener connected; onClosed and onFailure clear both, and close clears them before asking the
 * socket to close. Sends go through the stored socket and return false when there is none. Each
 * callback is passed to whichever CynoroSocketListener is set at that moment, which is read once
 * into a local, so a listener swapped mid-call cannot turn null in between.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.communication.CynoroSocketListener;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * OkHttp listener of the one app socket: keeps the open WebSocket for sending, tracks whether it
 * is connected and passes every event on to the CynoroSocketListener set on it.
 */
public final class AliveSocketListener extends WebSocketListener {

    /**
     * Volatile because OkHttp calls back on its own threads while sends and close may come from
     * others.
     */
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    /**
     * Kept only so that refresh can replay onOpen.
     */
    private volatile Response openResponse;
    private volatile CynoroSocketListener socketListener;

    public void setSocketListener(CynoroSocketListener socketListener) {
        this.socketListener = socketListener;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Tells the current listener again that the socket is open.
     */
    public void refresh() {
        // A listener set after the socket opened has missed onOpen; refresh gives it the stored
        // response so it can start as if it had just connected.
        CynoroSocketListener listener = socketListener;
        if (connected && listener != null) {
            listener.onOpen(openResponse);
        }
    }

    public void close() {
        WebSocket socket = webSocket;
        // Cleared before the close request, so sends return false and isConnected reports false at
        // once, before onClosed arrives.
        connected = false;
        webSocket = null;
        if (socket != null) {
            // Code 1000 is the WebSocket normal-closure code.
            socket.close(1000, "close");
        }
    }

    public boolean sendText(String text) {
        WebSocket socket = webSocket;
        // False both when no socket is stored and when OkHttp refuses the message, for example
        // while the socket is closing.
        return socket != null && socket.send(text);
    }

    public boolean sendBytes(ByteString bytes) {
        WebSocket socket = webSocket;
        return socket != null && socket.send(bytes);
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        this.webSocket = webSocket;
        this.openResponse = response;
        connected = true;
        CynoroSocketListener listener = socketListener;
        if (listener != null) {
            listener.onOpen(response);
        }
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
        CynoroSocketListener listener = socketListener;
        if (listener != null) {
            listener.onMessage(text);
        }
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
        CynoroSocketListener listener = socketListener;
        if (listener != null) {
            listener.onMessage(bytes);
        }
    }

    @Override
    public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        // Answering the peer's close with the same code and reason completes the close handshake,
        // after which OkHttp calls onClosed.
        webSocket.close(code, reason);
        CynoroSocketListener listener = socketListener;
        if (listener != null) {
            listener.onClosing(code, reason);
        }
    }

    @Override
    public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        connected = false;
        this.webSocket = null;
        CynoroSocketListener listener = socketListener;
        if (listener != null) {
            listener.onClosed(code, reason);
        }
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
        // A failed socket cannot be used again, so the reference is dropped and later sends report
        // false.
        connected = false;
        this.webSocket = null;
        CynoroSocketListener listener = socketListener;
        if (listener != null) {
            listener.onFailure(t, response);
        }
    }
}
