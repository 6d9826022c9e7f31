/*
 * Runs AirKiss Wi-Fi provisioning on two background threads that share an atomic state, a key and
 * the found device. startConfig checks its input, resets the fields and starts the listener, the
 * broadcaster and a timeout timer, in that order. The broadcast thread creates the encoder, stores
 * its seed in key, then broadcasts UDP packets whose lengths come from the encoder until the state
 * changes or a product id arrives. The listen thread binds UDP 10000, decodes each reply with key,
 * and on a valid one stores the device, broadcasts the token on 4320 and reports success. A
 * timeout, stopConfig or a socket failure ends both loops by moving the state away from
 * STATE_CONNECTING.
 */
package cn.com.cynoro.networkconfig.activator;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import cn.com.cynoro.networkconfig.entity.DeviceInfo;
import cn.com.cynoro.networkconfig.enums.ConfigError;

import app.core.AesUtils;
import core.AirkissEncoder;
import core.AppLogger;
import core.ByteUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * AirKiss 配网：广播编码后的包长度序列，并在 UDP 10000 端口监听设备回复。
 */
public class AirkissActivator extends ConfigActivator {
    public static final String TAG = "AirkissActivator";
    public final static int MAX_RETRIES = 5;
    /**
     * Read and written from the caller thread, both worker threads and the timer thread; every
     * loop exits once it leaves STATE_CONNECTING.
     */
    public AtomicInteger state = new AtomicInteger(STATE_IDLE);
    public String token;

    public int index;
    /**
     * The encoder seed, set by the broadcast thread and passed as a byte to AesUtils.xor both to
     * decode replies and to encode the token command.
     */
    public char key;
    public boolean ready;
    /**
     * Starts with an empty product id each run; the broadcast loop keeps repeating while the
     * product id is empty, so filling it from a reply ends the broadcast.
     */
    public DeviceInfo deviceInfo;

    /**
     * The listen thread's current socket, kept in a field so that closing it from stopConfig or
     * the timer ends a blocked receive.
     */
    public DatagramSocket socket = null;

    public Thread broadcastThread;
    public Thread listenThread;

    public Timer timer;

    public AirkissActivator(Context context) {
        super(context);
    }

    public AirkissActivator(ActivatorCallback callback) {
        super(callback);
    }

    @Override
    public void startConfig(String ssid, String bssid, String password, String token, int timeout, Boolean isXlinkDevice, Boolean isPrivateDevice) {
        // A null ssid is always rejected, but a blank ssid is accepted when isXlinkDevice is true.
        if (ssid == null || (TextUtils.isEmpty(ssid.trim()) && !isXlinkDevice)) {
            notifyError(ConfigError.SSIDEmpty);
            return;
        }

        // A second start while a listener exists and the state is connecting is refused, rather
        // than binding port 10000 twice.
        if (listenThread != null && state.get() == STATE_CONNECTING) {
            AppLogger.Logger.info("AirkissActivator", "duplicate");
            notifyError(ConfigError.StartDuplicate);
            return;
        }

        ready = false;
        index = 0;

        // An empty or null token becomes "", so the token JSON always carries a string value.
        if (TextUtils.isEmpty(token)) {
            this.token = "";
        } else {
            this.token = token;
        }
        deviceInfo = new DeviceInfo("", "");
        state.set(STATE_CONNECTING);

        // The listener is started before the broadcast so port 10000 is claimed for replies while
        // packets go out.
        startListening();
        startBroadcast(ssid, password);
        // 定时器
        startTimer(timeout);
    }

    /**
     * Cancels any earlier timer first. When timeout milliseconds pass and the run is still
     * connecting, it sets STATE_TIMEOUT before closing the socket, so the listener's finally block
     * sees a non-connecting state and reports no SocketError, and the broadcast loop stops at its
     * next packet.
     */
    public final void startTimer(int timeout) {
        cancelTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                this.cancel();
                cancelTimer();
                if (null != listenThread && STATE_CONNECTING == state.get()) {
                    state.set(STATE_TIMEOUT);
                    closeListenSocket();
                    notifyTimeout();
                }
            }
        }, timeout);
    }

    @Override
    public void onConnectStatus(Boolean isWeb) {
        // ignore
    }

    @Override
    public void stopConfig() {
        // Setting STATE_ERROR before closing the socket means the listener ends quietly and no
        // error callback is sent for the stop itself.
        state.set(STATE_ERROR);
        cancelTimer();
        closeListenSocket();
    }

    private void closeListenSocket() {
        // Copied to a local because the listen thread may replace the field at any time.
        DatagramSocket s = socket;
        if (s != null) {
            s.close();
        }
    }

    @Override
    public void onStop() {
    }

    public final void cancelTimer() {
        if (timer != null) {
            try {
                timer.cancel();
                timer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void notifyTimeout() {
        if (null != callback)
            callback.onError(ConfigError.TimeOut,false);
    }

    public final void sendTokenCommand() {
        DatagramSocket tokenSocket = null;
        try {
            tokenSocket = new DatagramSocket();
            tokenSocket.setBroadcast(true);
            JSONObject tokenObject = new JSONObject();
            tokenObject.put("token", token);
            tokenObject.put("version", "1");
            byte[] data = AesUtils.xor(tokenObject.toString().getBytes(), (byte) key);
            DatagramPacket dp = new DatagramPacket(data, data.length, InetAddress.getByName("255.255.255.255"), 4320);
            AppLogger.Logger.debug(TAG, "开始发送token命令： " + tokenObject.toString());
            tokenSocket.send(dp);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                tokenSocket.disconnect();
                tokenSocket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void startListening() {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The multicast lock is acquired before each receive and released after it, so it is held
        // only while waiting for a packet.
        final WifiManager.MulticastLock wifiLock = wm.createMulticastLock("udpwifi");
        listenThread = new Thread(new Runnable() {
            @Override
            public void run() {
                DatagramSocket listenSocket = null;
                try {
                    // Closes a socket left by an earlier run and pauses 10 ms before port 10000 is
                    // bound again.
                    if (socket != null) {
                        if (socket.isConnected()) {
                            try {
                                socket.disconnect();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (!socket.isClosed()) {
                            try {
                                socket.close();
                                Thread.sleep(10);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    listenSocket = new DatagramSocket(10000);
                    socket = listenSocket;
                    while (state.get() == STATE_CONNECTING) {
                        // A fresh 1024-byte buffer for each packet; the decode steps below work on
                        // this whole array.
                        byte[] data = new byte[1024];
                        DatagramPacket packet = new DatagramPacket(data, data.length);
                        try {
                            wifiLock.acquire();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        listenSocket.receive(packet);
                        data = packet.getData();
                        String serverIp = packet.getAddress().getHostAddress();
                        int serverPort = packet.getPort();
                        int serverLen = packet.getLength();
                        try {
                            wifiLock.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        AppLogger.Logger.info(TAG, "发送端: ip:" + serverIp + " port: " + serverPort + " length: " + serverLen);
                        // Only packets sent from source port 4320 or 10000 are examined; anything
                        // else is logged and skipped.
                        if (serverPort != 4320 && serverPort != 10000) {
                            AppLogger.Logger.info(TAG, "端口不匹配，忽略");
                            continue;
                        }

                        String src_string = ByteUtils.toHexString(data, false);
                        // Removing every '0' from the hex string leaves it empty only when every
                        // byte is zero, e.g. 00 00 00 → "", so a buffer of all zero bytes is
                        // skipped.
                        src_string = src_string.replaceAll("0", "");
                        if (TextUtils.isEmpty(src_string)) {
                            AppLogger.Logger.info(TAG, "忽略空数据: " + data.length);
                            continue;
                        }

                        AppLogger.Logger.debug(TAG, "收到wifi原始信息：" + ByteUtils.toHexString(data, true));
                        byte[] decoded = AesUtils.xor(data, (byte) key);
                        AppLogger.Logger.debug(TAG, "收到wifi异或后信息：" + ByteUtils.toHexString(decoded, true));
                        String info = new String(decoded, StandardCharsets.UTF_8);
                        AppLogger.Logger.debug(TAG, "字符串： " + info);

                        try {
                            // Text that is not JSON throws, is printed below, and the loop waits
                            // for the next packet.
                            JSONObject obj = new JSONObject(info);
                            if (obj.has("random")) {
                                AppLogger.Logger.debug(TAG, "有random参数");
                                int random = obj.optInt("random");
                                String productId = obj.optString("product_id");
                                String deviceId = obj.optString("device_id");
                                // Success needs both a "random" key and a non-empty product_id.
                                // Storing deviceInfo first also ends the broadcast loop, then the
                                // token is sent, the state becomes STATE_SUCCESS and the callback
                                // gets the ids.
                                if (!TextUtils.isEmpty(productId)) {
                                    AppLogger.Logger.debug(TAG, "有productId参数");
                                    deviceInfo = new DeviceInfo(productId, deviceId);
                                    sendTokenCommand();
                                    state.set(STATE_SUCCESS);
                                    notifySuccess();
                                    AppLogger.Logger.debug("TAG", "success");
                                    break;
                                }

                            } else {
                                AppLogger.Logger.info(TAG, "无random参数");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (listenSocket != null) {
                            listenSocket.disconnect();
                            listenSocket.close();
                        }
                        // An error is reported only if the run is still connecting and this thread
                        // is still the registered listener, so an older listener replaced by a
                        // newer start stays silent.
                        if (state.get() == STATE_CONNECTING && listenThread == Thread.currentThread()) {
                            state.set(STATE_ERROR);
                            notifyError(ConfigError.SocketError);
                        }
                        try {
                            // Releases again in case receive threw while the lock was held; an
                            // exception from releasing is ignored.
                            wifiLock.release();
                        } catch (Exception e) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        listenThread.start();
    }

    /**
     * The packets carry the zero-filled buffer, so the receiver can get the data only from the
     * packet lengths. Each round sends every length from getLengths to broadcast port 10000, 4 ms
     * apart.
     */
    public final void startBroadcast(final String ssid, final String password) {
        broadcastThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[1500];
                DatagramSocket socket = null;
                AirkissEncoder encoder = new AirkissEncoder(ssid, password);
                key = encoder.getSeed();
                ready = true;
                index = 0;
                try {
                    socket = new DatagramSocket();
                    socket.setBroadcast(true);
                    boolean continueSend = true;
                    while (continueSend) {
                        int[] lengths = encoder.getLengths();
                        // The state is checked before each packet, so a timeout or stop cuts a
                        // round short instead of letting it finish.
                        for (int i = 0; i < lengths.length && state.get() != STATE_ERROR && state.get() != STATE_TIMEOUT; i++) {
                            DatagramPacket dp = new DatagramPacket(buffer, lengths[i], InetAddress.getByName("255.255.255.255"), 10000);
                            socket.send(dp);
                            Thread.sleep(4);
                        }
                        // For example, a round that ends while connecting with product id ""
                        // sleeps 1500 ms and starts again. Success, error or timeout ends the
                        // loop.
                        if (state.get() == STATE_CONNECTING && TextUtils.isEmpty(deviceInfo.getProductId())) {
                            continueSend = true;
                            Thread.sleep(1500);
                        } else {
                            continueSend = false;
                        }
                        AppLogger.Logger.debug(TAG, "continueSend: " + continueSend + " status" + state.get() + " productid: " + deviceInfo.getProductId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A send failure ends the run with SocketError only if nothing else has
                    // already changed the state.
                    if (state.get() == STATE_CONNECTING) {
                        state.set(STATE_ERROR);
                        notifyError(ConfigError.SocketError);
                    }
                } finally {
                    try {
                        socket.disconnect();
                        socket.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        broadcastThread.start();
    }


    /**
     * Reports the ids that the listen thread stored in deviceInfo just before this call.
     */
    public final void notifySuccess() {
        if (null != callback)
            callback.onInfo(deviceInfo.getProductId(), deviceInfo.getDeviceId());
    }

    public final void notifyError(ConfigError error) {
        if (null != callback)
            callback.onError(error,false);
    }

}
