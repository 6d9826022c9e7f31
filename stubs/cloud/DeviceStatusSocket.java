/*
 * Stand-in for the cloud's device-status websocket (the one cn.com.cynoro.business.websocket.DeviceStatusManger
 * connects to): a plain RFC 6455 server on its own 127.0.0.1 port, since com.sun.net.httpserver does not hand over
 * the socket for an Upgrade. The URL is "<wsUrl()><token>?...", and only tokens given out by issueToken() (the
 * answer of CloudServer.WS_TOKEN_PATH) are let in; others get HTTP 401. Server frames go out unmasked, client
 * frames are read masked or not; pings are answered with pongs (OkHttp pings on an interval and fails the socket
 * when no pong comes), a close frame is echoed and ends the socket, text from the app is kept (received), in order.
 * push(text) sends one text frame to every open socket.
 */
package cloud;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each connection gets its own daemon thread running serve(), which reads the handshake byte by
 * byte, admits it only on a known token, then reads frames until close or error; push() and the
 * pong and close replies all go through send(), which locks on the socket so frames from different
 * threads never interleave.
 */
final class DeviceStatusSocket {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int TEXT = 1, CLOSE = 8, PING = 9, PONG = 10;

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final List<Socket> open = new CopyOnWriteArrayList<>();
    final List<String> received = new CopyOnWriteArrayList<>();
    private ServerSocket server;

    void start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread peer = new Thread(() -> serve(socket), "cloud-ws-peer");
                    peer.setDaemon(true);
                    peer.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "cloud-ws");
        accept.setDaemon(true);
        accept.start();
    }

    String url() {
        return "ws://127.0.0.1:" + server.getLocalPort() + "/ws/";
    }

    String issueToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return token;
    }

    void stop() {
        try {
            server.close();
            for (Socket socket : open) {
                socket.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }

    void push(String text) {
        for (Socket socket : open) {
            send(socket, TEXT, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
            }
            String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n");
            String target = lines[0].split(" ")[1];
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            String key = null;
            for (String line : lines) {
                if (line.toLowerCase(Locale.ROOT).startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            OutputStream out = socket.getOutputStream();
            // The handshake is accepted on Sec-WebSocket-Key and the token alone; the Upgrade,
            // Connection and Sec-WebSocket-Version headers, which RFC 6455 has a server check, are
            // not read.
            if (key == null || !tokens.contains(path.substring(path.lastIndexOf('/') + 1))) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept(key) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            open.add(socket);
            while (true) {
                int first = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                long length = second & 0x7f;
                length = length == 126 ? in.readUnsignedShort() : length == 127 ? in.readLong() : length;
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                // Only ping, text and close are acted on: continuation and binary frames are read
                // and dropped, whereas RFC 6455 joins fragmented messages and carries binary data.
                int opcode = first & 0x0f;
                if (opcode == PING) {
                    send(socket, PONG, payload);
                } else if (opcode == TEXT) {
                    received.add(new String(payload, StandardCharsets.UTF_8));
                } else if (opcode == CLOSE) {
                    send(socket, CLOSE, payload);
                    return;
                }
            }
        } catch (IOException | RuntimeException ended) {
            // the peer went away or sent something unreadable: drop it
        } finally {
            open.remove(socket);
        }
    }

    private void send(Socket socket, int opcode, byte[] payload) {
        synchronized (socket) {
            try {
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                frame.write(0x80 | opcode);
                if (payload.length < 126) {
                    frame.write(payload.length);
                } else if (payload.length < 65536) {
                    frame.write(126);
                    frame.write(payload.length >> 8);
                    frame.write(payload.length & 0xff);
                } else {
                    frame.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) {
                        frame.write((int) ((long) payload.length >> shift) & 0xff);
                    }
                }
                frame.write(payload);
                socket.getOutputStream().write(frame.toByteArray());
                socket.getOutputStream().flush();
            } catch (IOException gone) {
                open.remove(socket);
            }
        }
    }

    private static String accept(String key) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
