/*
 * Declares a socket tied to an OkHttp Request that sends text or bytes, closes or cancels, with a
 * Factory that builds one from a request and listener.
 */
package app.core;

import androidx.annotation.Nullable;

import okhttp3.Request;
import okio.ByteString;

public interface WebSocket {
  Request request();
  
  long queueSize();
  
  boolean send(String text);
  
  boolean sendBytes(ByteString bytes);
  
  boolean close(int code, @Nullable String reason);
  
  void cancel();
  
  public static interface Factory {
    WebSocket newWebSocket(Request request, WebSocketListener listener);
  }
}
