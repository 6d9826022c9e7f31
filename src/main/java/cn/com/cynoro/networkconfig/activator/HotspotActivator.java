/*
 * Provisions a device with the phone's Wi-Fi credentials. startConfig validates the request, then
 * startSession marks the session running, starts UdpSendTask on its own thread and arms a one-shot
 * timeout Timer. UdpSendTask waits for a usable Wi-Fi address, sends SSID, password and token as
 * JSON in a UDP datagram to the derived gateway on port 4320, and resends every 2 s until the
 * device replies. The atomic state is shared by the worker thread, the timer and stopConfig, and
 * outcomes are claimed with compareAndSet from 1, so once one party reports, the others find the
 * state changed and stay silent. ConnectTask, SendTask and ReadTask form a separate TCP path to a
 * fixed device address.
 */
package cn.com.cynoro.networkconfig.activator;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.com.cynoro.networkconfig.enums.ConfigError;

import util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class HotspotActivator extends ConfigActivator {

    public static final String LOG_TAG = "HotspotActivator";

    /**
     * Fixed host and port used only by the TCP ConnectTask; the UDP path computes its own host and
     * uses the literal port 4320.
     */
    public static final String DEVICE_HOST = "192.168.10.254";
    public static final int DEVICE_PORT = 4320;

    public static final String TEST_KEY = "WECHAT_TEST___030b";
    /**
     * Set by ConnectTask and used by SendTask and ReadTask on other threads; closeSockets closes
     * the socket but does not reset these fields to null.
     */
    public Socket socket;
    public PrintWriter writer;
    public BufferedReader reader;


    /**
     * Replaced on every sendPacket call; closing it from closeSockets makes a blocked receive in
     * UdpSendTask.run throw and end the worker.
     */
    public DatagramSocket udpSocket;
    /**
     * One-shot timeout timer, set to null by cancelTimer once cancelled.
     */
    public Timer timer;

    /**
     * 0: idle
     * 1: running
     * 2: error
     * 3: success
     * 4: timeout
     */
    public AtomicInteger state = new AtomicInteger(0);
    public Handler handler = new Handler();

    public HotspotActivator(Context context) {
        super(context);

    }

    /**
     * 通过socket连接设备配网
     */
    public class ConnectTask implements Runnable {
        public String ssid;
        public String password;

        public ConnectTask(String ssid, String password) {
            this.ssid = ssid;
            this.password = password;
        }

        @Override
        public void run() {
            // ReadTask is started before SendTask, so the reader is already draining the socket
            // when the command goes out. An I/O failure closes any open sockets, while a
            // JSONException leaves the connection open.
            try {
                socket = new Socket(DEVICE_HOST, DEVICE_PORT);
                writer = new PrintWriter(socket.getOutputStream());
                reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                (new Thread(new ReadTask())).start();
                JSONObject obj = new JSONObject();
                obj.put("ssid", ssid);
                obj.put("password", password);
                obj.put("cmdType", 1);
                obj.put("token", "<TOKEN>");

                (new Thread(new SendTask(obj.toString()))).start();
            } catch (UnknownHostException e) {
                e.printStackTrace();
                closeSockets();
            } catch (IOException e) {
                e.printStackTrace();
                closeSockets();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the command without a line terminator and flushes it; it depends on writer having
     * been assigned by ConnectTask, and any failure, including a null writer, is only printed.
     */
    public class SendTask implements Runnable {
        public String command;

        public SendTask(String command) {
            this.command = command;
        }

        @Override
        public void run() {
            try {
                writer.write(command);
                writer.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads lines until end of stream (null) or an I/O error; blank lines are skipped and each
     * line is only logged, so nothing here changes state or reports to the callback.
     */
    public class ReadTask implements Runnable {
        @Override
        public void run() {
            while (true) {
                try {
                    String readed = reader.readLine();
                    if (readed == null)
                        break;
                    if (TextUtils.isEmpty(readed))
                        continue;
                    Logger.INSTANCE.info(LOG_TAG, "收到数据：" + readed);
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    public final void notifyResult(String productId, String deviceId) {
        if (callback != null)
            callback.onInfo(productId, deviceId);
    }

    /**
     * Each shutdown and close step has its own try, so one failure does not skip the remaining
     * steps.
     */
    public final void closeSockets() {
        if (udpSocket != null) {
            try {
                udpSocket.disconnect();
                udpSocket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (socket != null) {
            try {
                socket.shutdownInput();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                socket.shutdownOutput();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onConnectStatus(Boolean isConnected) {

    }

    @Override
    public void onStop() {

    }

    /**
     * Setting state to 0 before closing sockets means the worker's finally block and the timer
     * task both fail compareAndSet(1, ...) and report nothing. When state is 2 it returns at once
     * without touching sockets or timer.
     */
    @Override
    public void stopConfig() {
        if(state.get() == 2) return;
        state.set(0);
        handler.removeCallbacksAndMessages(null);
        closeSockets();
        cancelTimer();
    }

    /**
     * Sets 4 unconditionally, reports TimeOut, then closes sockets so a worker blocked in receive
     * is released; the worker then sees state 4 and adds no SocketError.
     */
    public final void handleTimeout() {
        state.set(4);
        Logger.INSTANCE.info(LOG_TAG, "BEFORE NOTIFY");
        notifyError(ConfigError.TimeOut);
        Logger.INSTANCE.info(LOG_TAG, "BEFORE CLOSE");
        closeSockets();

    }

    private void cancelTimer() {
        if (timer != null) {
            try {
                timer.cancel();
                timer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels any earlier timer first so only one timeout is pending. The task fires once after
     * delay ms and acts only if state is still 1, so a session that already succeeded, failed or
     * was stopped gets no TimeOut.
     */
    private void scheduleTimeout(int delay) {
        cancelTimer();
        timer = new Timer();
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                Logger.INSTANCE.info(LOG_TAG, "计时时间到！");
                cancel();
                cancelTimer();
                Logger.INSTANCE.info(LOG_TAG, "status: " + state.get() + callback);
                if (state.compareAndSet(1, 4)) {
                    handleTimeout();
                }
            }
        };
        timer.schedule(task, delay);
    }

    /**
     * State must be 1 before the thread starts, because sendPacket throws as soon as it sees any
     * other state.
     */
    public final void startSession(String SSID, String password, String token, int timeoutInMillis) {
        state.set(1);
        Thread mThread = new Thread(new UdpSendTask(SSID, password, token));
        mThread.start();
        scheduleTimeout(timeoutInMillis);
    }


    @Override
    public void startConfig(String SSID, String BSSID, final String password, final String token, int timeoutInMillis, Boolean utf8, Boolean lan) {
        // A null or blank SSID is rejected only when utf8 is false.
        if ((SSID == null || TextUtils.isEmpty(SSID.trim())) && !utf8) {
            notifyError(ConfigError.SSIDEmpty);
            return;
        }

        // Only a running session blocks a new start; idle, error, success and timeout states may
        // be restarted.
        if (state.get() == 1) {
            notifyError(ConfigError.StartDuplicate);
            return;
        }

        startSession(SSID, password, token, timeoutInMillis);
    }

    public class UdpSendTask implements Runnable {

        public String ssid;
        public String password;
        public String token;

        public UdpSendTask(String ssid1, String password1, String token1) {
            ssid = ssid1;
            password = password1;
            token = token1;
        }


        /**
         * cmdType 1 marks the request; the device's reply is expected to carry cmdType 2 on
         * success.
         */
        public String buildJson() throws JSONException {
            JSONObject object = new JSONObject();
            object.put("ssid", ssid);
            object.put("password", password);
            object.put("cmdType", 1);
            object.put("token", token);
            object.put("version", "1");
            return object.toString();
        }

        /**
         * Polls every 500 ms until the connected Wi-Fi reports an address, aborting with a
         * RuntimeException if the session is no longer running, then sends one datagram on a fresh
         * socket and sets a 2000 ms receive timeout for run.
         */
        public final void sendPacket() throws InterruptedException, JSONException, IOException {
            //获取到连接上的wifi的ip
            String wifiIp = "";
            while (TextUtils.isEmpty(wifiIp)) {
                //查下任务状态
                if (state.get() != 1) {
                    //任务已经不是启动状态，算个硬错误
                    throw new RuntimeException("任务不是启动状态");
                }
                WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                WifiInfo wifiinfo = wm.getConnectionInfo();
                if (wifiinfo != null) {
                    int ipInt = wifiinfo.getIpAddress();
                    wifiIp = (ipInt & 0xff) + "." + (ipInt >> 8 & 0xff) + "." + (ipInt >> 16 & 0xff) + ".1";
                    Logger.INSTANCE.info(LOG_TAG, "热点服务ip是 ：" + wifiIp);
                    if(wifiIp.startsWith("0")) {
                        wifiIp = "";
                        Logger.INSTANCE.warn(LOG_TAG, "获取到的ip以0开头，不合法");
                    }
                }
                if (TextUtils.isEmpty(wifiIp)) {
                    Logger.INSTANCE.info(LOG_TAG, "获取不到ip地址，延时500ms");
                    Thread.sleep(500);
                }
            }
            String sendData = buildJson();
            byte[] bytes = sendData.getBytes();

            // Closing and replacing the socket on each send means receive always listens on the
            // socket that sent the latest datagram.
            if (udpSocket != null) {
                udpSocket.close();
            }
            udpSocket = new DatagramSocket();
            DatagramPacket datagramPacket = new DatagramPacket(bytes, bytes.length, InetAddress.getByName(wifiIp), 4320);
            udpSocket.send(datagramPacket);
            udpSocket.setSoTimeout(2000);
        }

        @Override
        public void run() {
            try {
                sendPacket();
                boolean succ = false;    //该标志位用于判断是否成功接收到ACK
                DatagramPacket recPacket = null;
                // Reaching Integer.MAX_VALUE would take over two billion 2-second waits, so in
                // practice the loop ends on a reply, on the state leaving 1, or when closeSockets
                // closes the socket and receive throws.
                int resendCount = 1; //道理上需要由总的config超时值计算得出，但这里直接一直到config超时
                while (!succ) {
                    byte[] recBuf = new byte[1024];
                    recPacket = new DatagramPacket(recBuf, recBuf.length);
                    //  listen until we get a packet
                    //  as the receive will automatically block until it has something
                    try {
                        // Blocks for at most 2000 ms because of the timeout set in sendPacket,
                        // then throws SocketTimeoutException to trigger a resend.
                        udpSocket.receive(recPacket);
                        succ = true;
                        Logger.INSTANCE.warn(LOG_TAG, "接收设备端回复成功");

                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                        Logger.INSTANCE.warn(LOG_TAG, "接收设备端回复超时");
                        if (state.get() != 1) {
                            //任务已经不是启动状态，算个硬错误
                            throw new RuntimeException("任务不是启动状态, 不重发");
                        }
                        if (resendCount < Integer.MAX_VALUE) {
                            resendCount++;
                            Logger.INSTANCE.warn(LOG_TAG, "接收设备端回复超时，重发第" + resendCount + "次");
                            sendPacket();
                        } else {
                            handleTimeout();
                            throw new RuntimeException("超过最大发送次数，算超时");
                        }
                    }

                }

                //  now that we got something, go and read it out and do something with it
                String data = new String(recPacket.getData(), 0, recPacket.getLength());
                Log.v(LOG_TAG, "服务器端发过来的数据。。。。。" + data);
                if (!TextUtils.isEmpty(data)) {
                    // Malformed reply text throws JSONException, which falls through to the
                    // finally block and is reported as SocketError.
                    JSONObject result = new JSONObject(data);
                    int cmdType = result.optInt("cmdType");
                    String pId = result.optString("product_id");
                    String deviceId = result.optString("device_id");
                    // For example {"cmdType":2,"product_id":"p","device_id":"d"} moves state 1 to
                    // 3 and passes "p" and "d" to the callback; any other cmdType is a send
                    // failure.
                    if (cmdType == 2) {
                        if (state.compareAndSet(1, 3))
                            notifyResult(pId, deviceId);
                    } else if (state.compareAndSet(1, 2)) {
                        notifyError(ConfigError.WifiDataSendFailed);
                    }
                } else if (state.compareAndSet(1, 2)) {
                    notifyError(ConfigError.WifiDataSendFailed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Covers every exit that leaves the session still running, such as a send or parse
                // exception; exits caused by stop, timeout or a prior result find the state
                // changed and report nothing.
                if (state.compareAndSet(1, 2)) {
                    notifyError(ConfigError.SocketError);
                }
                cancelTimer();
            }
        }
    }

    /**
     * Logs the error, then forwards it to the callback, if one is set, with false as the second
     * argument.
     */
    private void notifyError(ConfigError error) {
        Logger.INSTANCE.info(LOG_TAG, "notifyError() called with: error = [" + error + "]");
        if (callback != null)
            callback.onError(error, false);
    }
}
