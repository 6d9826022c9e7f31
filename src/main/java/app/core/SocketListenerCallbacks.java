/*
 * Static no-op bodies for each socket listener event. Each takes the listener as its first
 * argument and ignores all arguments, so events routed here are dropped.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.communication.CynoroSocketListener;

import okhttp3.Response;

import okio.ByteString;

/**
 * Empty default implementations of the CynoroSocketListener callbacks.
 */
public final class SocketListenerCallbacks {

    static public void onBinaryMessage(CynoroSocketListener self, @NonNull ByteString bytes) {
    }

    static public void onClosed(CynoroSocketListener self, int code, @NonNull String reason) {
    }

    static public void onClosing(CynoroSocketListener self, int code, @NonNull String reason) {
    }

    /**
     * A failure routed here is neither logged nor rethrown, so the error and the response are
     * lost.
     */
    static public void onFailure(CynoroSocketListener self, @NonNull Throwable t, @Nullable Response response) {
    }

    static public void onMessage(CynoroSocketListener self, @NonNull String text) {
    }

    static public void onOpen(CynoroSocketListener self, Response response) {
    }

}
