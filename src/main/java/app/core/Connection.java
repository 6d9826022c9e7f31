/*
 * Declares read access to a connection's route, socket, okhttp Handshake and Protocol, where
 * handshake may be null.
 */
package app.core;

import androidx.annotation.Nullable;

import okhttp3.Handshake;
import okhttp3.Protocol;

import java.net.Socket;

public interface Connection {

  Route route();

  Socket socket();

  @Nullable
  Handshake handshake();

  Protocol protocol();
}
