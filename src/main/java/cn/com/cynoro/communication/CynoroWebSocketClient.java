/*
 * Keeps one process-wide WebSocket client that callers configure through chained setters and then
 * open with connect. The setters only store the URL, headers, timeouts and listener; connect reads
 * them, builds an OkHttp client and request, and hands the socket to a shared AliveSocketListener,
 * which also does the sending, closing and connected check. disConnect drops the singleton, so the
 * next getInstance starts over with default settings.
 */
package cn.com.cynoro.communication;

import app.core.AliveSocketListener;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.ByteString;

public class CynoroWebSocketClient {

    /**
     * Base client built once with the default timeouts; connect derives a per-connection copy from
     * it instead of changing it.
     */
    private final OkHttpClient mHttpClient;
    private Map<String, Object> mHeaders;
    private AliveSocketListener mAliveListener;
    /**
     * Volatile so the double-checked creation in getInstance hands a fully built client to other
     * threads.
     */
    private static volatile CynoroWebSocketClient instance;
    CynoroSocketListener mCynoroSocketListener;
    String wsUrl;
    private int connectTimeout = 30;
    private int readTimeout = 30;
    private int writeTimeout = 30;
    private long pingInterval = 10;
    TimeUnit unit = TimeUnit.SECONDS;

    public static CynoroWebSocketClient getInstance() {
        if (instance == null) {
            synchronized (CynoroWebSocketClient.class) {
                if (instance == null) {
                    instance = new CynoroWebSocketClient();
                }
            }
        }
        return instance;
    }

    private CynoroWebSocketClient() {
        mAliveListener = new AliveSocketListener();
        mHttpClient = new OkHttpClient.Builder()
                .readTimeout(readTimeout, unit)
                .writeTimeout(writeTimeout, unit)
                .connectTimeout(connectTimeout, unit)
                .pingInterval(pingInterval, unit)
                .build();
    }

    /**
     * Synchronized so two concurrent calls cannot both pass the connected check and open two
     * sockets. If a connection is already up, it only calls refresh on the listener and returns,
     * so URL, header or timeout changes made since then are not applied.
     */
    public synchronized void connect() {

        if (mAliveListener.isConnected()) {
            mAliveListener.refresh();
            return;
        }

        Request.Builder requestBuilder = new Request.Builder().url(wsUrl);
        if (mHeaders != null && !mHeaders.isEmpty()) {
            for (Map.Entry<String, Object> entry : mHeaders.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue().toString());
            }
        }
        // Rebuilt from the base client so setter values made after construction take effect; the
        // three timeouts are always read as seconds here, while the ping interval uses the unit
        // from setPingInterval.
        OkHttpClient httpClient = mHttpClient.newBuilder()
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .pingInterval(pingInterval, unit)
                .build();
        httpClient.newWebSocket(requestBuilder.build(), mAliveListener);
        // The caller's listener is attached to the shared listener after the socket has been
        // created.
        mAliveListener.setSocketListener(mCynoroSocketListener);
    }

    public void disConnect() {
        mAliveListener.close();
        // With the singleton cleared, a later getInstance builds a fresh client, so the URL,
        // listener, headers and timeouts must be set again before connecting.
        instance = null;
    }

    public void setSend(String request) {
        mAliveListener.sendText(request);
    }

    public void setSend(ByteString request) {
        mAliveListener.sendBytes(request);
    }

    public boolean isConnect() {
        return mAliveListener == null ? false : mAliveListener.isConnected();
    }

    public CynoroWebSocketClient setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
        return this;
    }

    public CynoroWebSocketClient setCynoroSocketListener(CynoroSocketListener listener) {
        this.mCynoroSocketListener = listener;
        return this;
    }

    public void setHeaders(Map<String, Object> headers) {
        this.mHeaders = headers;
    }

    public CynoroWebSocketClient setPingInterval(long pingInterval, TimeUnit timeUnit) {
        this.pingInterval = pingInterval;
        this.unit = timeUnit;
        return this;
    }

    public CynoroWebSocketClient setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public CynoroWebSocketClient setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public CynoroWebSocketClient setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

}
