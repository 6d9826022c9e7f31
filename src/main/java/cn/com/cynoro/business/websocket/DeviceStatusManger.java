/*
 * Keeps one WebSocket connection for device status, obtains the access token for it over HTTP, and
 * turns each incoming text message into an event on the main thread. init must store the client
 * id, open URL, base socket URL and security id first, because getToken makes no request while the
 * open URL or client id is null. connectSocketByToken registers the callback and calls
 * isTokenExpires, which reuses the token cached under "socket_token" or requests a new one through
 * getToken; either path ends in sendToWebSocket, which builds and connects the client. onFailure
 * and token errors go through retrySocketNet to the Fibonacci retry strategy, which onOpen resets
 * before it sends any message that sendData held back. One shared instance comes from
 * Companion.getInstance.
 */
package cn.com.cynoro.business.websocket;

import android.os.Handler;
import android.os.Looper;

import cn.com.cynoro.business.websocket.entity.websocketToken;
import cn.com.cynoro.communication.CynoroSocketListener;
import cn.com.cynoro.communication.CynoroWebSocketClient;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.distribution.event.UEventCenter;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.tool.utils.WifiUtils;

import app.core.Checks;
import app.core.DefaultConstructorMarker;
import app.core.Lazy;
import app.core.LazyFactory;
import app.core.LocationUtils;
import app.core.Logger2;
import app.core.Md5Utils;
import app.core.NotNull;
import app.core.Nullable;
import app.core.SocketListenerCallbacks;
import app.core.StringExt;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * wss客户端
 */
public final class DeviceStatusManger {

    private final String TAG = DeviceStatusManger.class.getSimpleName();
    /**
     * Volatile so the double-checked locking in Companion.getInstance never hands out a partly
     * built instance.
     */
    @Nullable
    private static volatile DeviceStatusManger instance = null;
    /**
     * Bound to the main looper; every SocketMessageCallback call and every event dispatch is
     * posted here, so listeners run on the main thread whatever thread the socket reports on.
     */
    @NotNull
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private final static int EXPIRE_TIME = 86400000;//token 过期时间 24 小时

    /**
     * Set to null by closeSocketConnect and by a token timeout, and rebuilt only by
     * sendToWebSocket when no connected client exists.
     */
    @Nullable
    private CynoroWebSocketClient mWebSocketClient;

    @Nullable
    private String mClientId;
    @Nullable
    private String mOpenUrl;
    @Nullable
    private String mBaseWsUrl;
    /**
     * Appended to the signed text in getSign.
     */
    @Nullable
    private String mSecurityId;
    /**
     * Holds a single pending message; each failed sendData overwrites it, so only the latest is
     * kept. onOpen clears it and sends it.
     */
    @Nullable
    private String mRetryConnectedSendData;

    /**
     * Replaced on every connectSocketByToken call and reused by sendData when it has to reconnect.
     */
    @Nullable
    private SocketMessageCallback mCallback;
    /**
     * Last text message accepted; a message equal to it is dropped, so back-to-back duplicates are
     * dispatched once.
     */
    @Nullable
    private String mTempSocketDataJson;

    /**
     * Set by retrySocketNet when it schedules a retry, and cleared when a connection opens.
     */
    private boolean hasReTrying = false;//是否在重连中

    /**
     * The retry strategy is built on first access, not at construction.
     */
    @NotNull
    private final Lazy mFibonacciRetryStrategyImplDelegate =
            LazyFactory.lazy(() -> {
                return new FibonacciRetryStrategyImpl();
            });

    private final FibonacciRetryStrategyImpl getMFibonacciRetryStrategyImpl() {
        return (FibonacciRetryStrategyImpl) this.mFibonacciRetryStrategyImplDelegate.getValue();
    }

    /**
     * Applied only when sendToWebSocket builds a new client, so changed headers reach an already
     * open connection only after it reconnects.
     */
    @Nullable
    private Map<String, String> mHeader;

    private int mRetryCount = 0;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /** The shared instance, as Companion.getInstance() gives it; for Kotlin callers. */
    public static DeviceStatusManger getInstance() {
        return Companion.getInstance();
    }

    /**
     * Must run before connectSocketByToken; the stored values feed the token request, the socket
     * URL and getSign.
     */
    public final void init(@NotNull String clientId, @NotNull String openUrl, @NotNull String baseWsUrl,@NotNull String securityId) {
        Checks.checkNotNullParameter(clientId, "clientId");
        Checks.checkNotNullParameter(openUrl, "openUrl");
        Checks.checkNotNullParameter(baseWsUrl, "baseWsUrl");
        Checks.checkNotNullParameter(securityId, "securityId");

        mClientId = clientId;
        mOpenUrl = openUrl;
        mBaseWsUrl = baseWsUrl;
        mSecurityId = securityId;
    }


    /**
     * The map is stored by reference, so later changes made by the caller are seen on the next
     * connection.
     */
    public final void setHeaders(@NotNull HashMap<String, String> headers) {
        Checks.checkNotNullParameter(headers, "headers");
        mHeader = headers;
    }


    /**
     * Joins data, then time, then the security id, and returns the MD5 of that text; with data D
     * and time T the input is D + T + mSecurityId.
     */
    @NotNull
    private final String getSign(@NotNull String time, @NotNull String data) {
        String preSign = data + time + mSecurityId;
        String sign = Md5Utils.md5Encode(preSign);
        Checks.checkNotNullExpressionValue(sign, "md5Encode(...)");
        return sign;
    }

    /**
     * Posts the JSON body {"expires_in":"86400"} to getWSToken through the signing transformer. On
     * success the token is cached with the current time and host name, then the connection is
     * built; on error the callback is told on the main thread and a retry is scheduled.
     */
    private final void getToken(boolean isNeedConnect) {
        JSONObject entTukenBean = new JSONObject();
        long systemTime = System.currentTimeMillis();

        try {
            entTukenBean.put("expires_in", "86400");
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        String ppTime = String.valueOf(systemTime);
        String dtString1 = entTukenBean.toString();
        Checks.checkNotNullExpressionValue(dtString1, "toString(...)");
        getSign(ppTime, dtString1);
        String clientId = mClientId;

        RequestBody requestBody;

        String jsonString = entTukenBean.toString();
        Checks.checkNotNullExpressionValue(jsonString, "toString(...)");
        MediaType parse = MediaType.Companion.parse("application/json; charset=utf-8");
        requestBody = RequestBody.Companion.create(jsonString, parse);

        String openUrl = mOpenUrl;
        // With either value null the method returns with no callback and no retry.
        if (openUrl != null && clientId != null) {
            CynoroNetClient.createApi(BusinessWebSocketServiceApi.class)
                    .getWSToken(openUrl, clientId ,requestBody)
                    .compose(SigRequestHandler.INSTANCE.sigTransformer())
                    .subscribe(new CustomCommonObserver<BaseResponse<websocketToken>>() {
                        @Override
                        public void onError(@Nullable String msg) {
                            ULog.i("leee", "getDeviceStatus:" + msg);
                            mHandler.post(() -> {
                                SocketMessageCallback callback = mCallback;
                                if (callback != null) {
                                    callback.onFailure();
                                }
                            });
                            retrySocketNet();
                        }

                        @Override
                        public void onSuccess(@Nullable BaseResponse<websocketToken> result) {
                            // A response without data or token starts no connection and no retry.
                            if (result != null && result.getData() != null) {
                                String token = result.getData().getToken();
                                if (token != null) {
                                    TokenBean localVal = new TokenBean(System.currentTimeMillis(), token, AppConfig2.companion.getHostName());
                                    // Saved with the host name so that isTokenTimeOut treats the
                                    // cache as stale once the configured host changes.
                                    TPUtils.setObjectInDefault(AppHolder.Companion.getAppContext(), "socket_token", GsonUtils.formatString(localVal));
                                    sendToWebSocket(token, isNeedConnect);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * token过期检查
     */

    private final void isTokenExpires() {
        // When isTokenTimeOut returns true it has already disconnected and dropped the client, so
        // the new token opens a fresh connection.
        if (isTokenTimeOut()) {
            getToken(true);
        } else {
            // isTokenTimeOut only returns false when the cached token is non-null, so this read
            // normally takes the first branch.
            TokenBean tokenBeanSaved = GsonUtils.getObject(TPUtils.getOrDefaultFromDefault(AppHolder.Companion.getAppContext(), "socket_token", ""), TokenBean.class);
            if (tokenBeanSaved.getToken() != null) {
                Object token = tokenBeanSaved.getToken();
                Checks.checkNotNull(token);
                sendToWebSocket(token, false);
            } else {
                getToken(true);
            }
        }
    }

    /**
     * Treats the cache as stale when it is missing, has no save time, was saved for another host,
     * has no token, or when dateDiffHourByLong gives 24 or more. For example, a result of 23 keeps
     * the token and a result of 24 forces a new one. On a stale result it also disconnects the
     * current client.
     */
    private final boolean isTokenTimeOut() {

        String socketTokenInfo = TPUtils.getOrDefaultFromDefault(AppHolder.Companion.getAppContext(), "socket_token", "");
        ULog.i(TAG, "socket连接token信息：" + (socketTokenInfo != null && socketTokenInfo.length() != 0));
        TokenBean saveTokenBean = GsonUtils.getObject(socketTokenInfo, TokenBean.class);
        boolean isTokenOut = false;

        Long saveTime = null;
        if (saveTokenBean != null) {
            saveTime = saveTokenBean.getSaveTime();
        }
        // The saved host must equal the current host name for the cache to count.
        if (saveTime != null && StringExt.equalsDefault(saveTokenBean.getHost(), AppConfig2.companion.getHostName(), false, 2, null)) {
            Long saveTimes1 = saveTokenBean.getSaveTime();

            long j = System.currentTimeMillis();

            ULog.i(TAG, "保存的时间戳信息：" + saveTimes1 + "======时间戳：" + j);
            ULog.i(TAG, "间隔小时：" + DateUtil.Companion.dateDiffHourByLong(saveTimes1, System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss"));
            Long dateDiffHourByLong2Date =null;
            Number saveTime1 = saveTokenBean.getSaveTime();
            if (saveTime1 != null) {
                dateDiffHourByLong2Date = DateUtil.Companion.dateDiffHourByLong(saveTime1.longValue(), System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            }
            // Cannot fail here, because the save time was already checked for null above.
            Checks.checkNotNull(dateDiffHourByLong2Date);
            if (dateDiffHourByLong2Date < 24 && saveTokenBean.getToken() != null) {
                isTokenOut = false;
            } else {
                isTokenOut = true;
            }
        } else {
            isTokenOut = true;
        }
        // This side effect means sendData can end a live connection when it finds the token stale.
        if (isTokenOut) {
            ULog.i(TAG, "socket连接token超时...................");
            ULog.i(TAG, "socket连接token超时，断开连接重连...................");

            CynoroWebSocketClient mWebSocketClient = this.mWebSocketClient;
            if (mWebSocketClient != null) {
                mWebSocketClient.disConnect();
            }
            this.mWebSocketClient = null;
        }
        return isTokenOut;
    }

    /**
     * 通过token连接socket
     */
    private final void sendToWebSocket(Object token, boolean isNeedConnect) {
        // The token appears both as a path segment and as a query value; with base B and token
        // "abc" the result is B + "abc?:X_Access_Token=abc".
        String wsPath = mBaseWsUrl + token + "?:X_Access_Token=" + token;
        URI uri;
        // A malformed URI is rethrown unchecked through sneakyThrow.
        try {
            uri = new URI(wsPath);
        } catch (URISyntaxException e) {
            throw sneakyThrow(e);
        }
        ULog.i(TAG, "wsPath:" + mBaseWsUrl);

        boolean isConnect = false;

        if (mWebSocketClient != null) {
            isConnect = mWebSocketClient.isConnect();
        }


        // When a connected client exists the token passed in is not used and nothing reconnects.
        if (isConnect) {
            ULog.i(TAG, "socket已经连接............");
        } else {
            ULog.i(TAG, "socket开始连接............");
            // Read, write and connect timeouts of 10 and a ping every 10 seconds; the listener
            // below drives every later state change.
            mWebSocketClient = CynoroWebSocketClient.getInstance()
                    .setWsUrl(uri.toString())
                    .setReadTimeout(10)
                    .setWriteTimeout(10)
                    .setConnectTimeout(10)
                    .setPingInterval(10L, TimeUnit.SECONDS)
                    .setCynoroSocketListener(new CynoroSocketListener() {

                        @Override
                        public void onOpen(@Nullable Response response) {
                            ULog.i(TAG, "onOpen===============" + String.valueOf(mCallback));
                            // A successful open ends the retry state and restarts the Fibonacci
                            // delays from the beginning.
                            hasReTrying = false;
                            getMFibonacciRetryStrategyImpl().reset();
                            mHandler.post(() -> {
                                SocketMessageCallback callback = mCallback;
                                if (callback != null) {
                                    callback.onOpen();
                                }
                                // Flushed after onOpen so the listener sees the open first; the
                                // field is cleared before sendData so a send that has to queue
                                // again stores a fresh value rather than looping on the old one.
                                if (mRetryConnectedSendData != null) {
                                    String pendingData = mRetryConnectedSendData;
                                    mRetryConnectedSendData = null;
                                    sendData(pendingData);
                                }
                            });
                        }

                        @Override
                        public void onMessage(@NotNull String message) {
                            Checks.checkNotNullParameter(message, "message");
                            // Compares only with the one previous message, so A, B, A dispatches
                            // all three.
                            boolean isSameMessage = false;

                            if (mTempSocketDataJson != null && mTempSocketDataJson.length() != 0) {
                                if (StringExt.equalsDefault(mTempSocketDataJson, message, false, 2, null)) {
                                    isSameMessage = true;
                                } else {
                                    isSameMessage = false;
                                }
                            }
                            if (isSameMessage) {
                                return;
                            }
                            // Recorded before parsing, so a duplicate of a LOG message or of a
                            // message that fails to parse is dropped too.
                            mTempSocketDataJson = message;
                            // A message without a payload leaves deviceId and messageType null;
                            // null is not "LOG", so it is still dispatched, with a null type.
                            PayloadInfo localVal = GsonUtils.getObject(message, PayloadInfo.class);
                            PayloadDTO payloadDTO = null;
                            if (localVal != null) {
                                payloadDTO = localVal.getPayload();
                            }
                            String deviceId=null;
                            if (payloadDTO != null) {
                             deviceId=payloadDTO.getDeviceId();
                            }
                            String messageType=null;
                            if (payloadDTO != null) {
                                messageType=payloadDTO.getMessageType();
                            }

                            if (!Checks.areEqual("LOG", messageType)) {//请求日志直接忽略
                                ULog.i(TAG, "onMessage===============" + message);
                                try {
                                    // The event carries the device id, the message type as status,
                                    // and the raw message text.
                                    JSONObject resultJson = new JSONObject();
                                    resultJson.put("deviceID", deviceId);
                                    resultJson.put("status", messageType);
                                    resultJson.put("socket_message_result", message);
                                    handleMessageMD(messageType, resultJson);

                                } catch (Exception e) {
                                    // A JSON error is only logged; the message is lost and the
                                    // socket stays open.
                                    ULog.i(TAG, e);
                                }
                            }
                        }

                        @Override
                        public void onMessage(ByteString bytes) {
                            // Binary frames go to the shared default handler.
                            SocketListenerCallbacks.onBinaryMessage(this, bytes);
                        }

                        // Posts to the main thread and dispatches with the message type as event
                        // name, 0 as second argument and the JSON built above.
                        private final void handleMessageMD(String result, JSONObject jsonObject) {

                            mHandler.post(() -> {
                                UEventCenter.INSTANCE.dispatchEvent(result,
                                        0,
                                        jsonObject);
                            });
                        }

                        @Override
                        public void onClosing(int code, String reason) {
                            SocketListenerCallbacks.onClosing(this, code, reason);
                        }

                        @Override
                        public void onClosed(int code, @NotNull String reason) {
                            Checks.checkNotNullParameter(reason, "reason");
                            // Drops the client before the callback, so isConnected is already
                            // false when onClosed runs; unlike onFailure, no retry is scheduled.
                            closeSocketConnect();
                            mHandler.post(() -> {
                                SocketMessageCallback callback = mCallback;
                                if (callback != null) {
                                    callback.onClosed();
                                }

                            });
                            ULog.i(TAG, "onClose===============reason:" + reason);
                        }

                        @Override
                        public void onFailure(@NotNull Throwable t, @Nullable Response response) {
                            Checks.checkNotNullParameter(t, "t");
                            t.printStackTrace();
                            ULog.i(TAG, t);
                            ULog.i(TAG, "onFailure........" + t.getMessage());
                            mHandler.post(() -> {
                                SocketMessageCallback callback = mCallback;
                                if (callback != null) {
                                    callback.onFailure();
                                }

                            });
                            retrySocketNet();
                        }
                    });
            DeviceStatusManger logger = this;
            Logger2 logger1 = Logger2.Logger;
            String TAG = logger.TAG;
            Checks.checkNotNullExpressionValue(TAG, "TAG");
            logger1.log(TAG, "sendToWebSocket connect>>>>>>>>>>>>>>>>>>: ");

            // Headers must be set before connect, since they belong to the opening handshake.
            CynoroWebSocketClient cynoroWebSocketClient = mWebSocketClient;
            Map<String, String> mHeader = this.mHeader;
            if (cynoroWebSocketClient != null) {
                cynoroWebSocketClient.setHeaders((Map) mHeader);
            }

            CynoroWebSocketClient cynoroWebSocketClient1 = mWebSocketClient;
            if (cynoroWebSocketClient1 != null) {
                cynoroWebSocketClient1.connect();
            }
        }
    }


    /**
     * 发送数据
     */

    public final void sendData(@NotNull String data) {
        Checks.checkNotNullParameter(data, "data");
        if (mWebSocketClient == null || !mWebSocketClient.isConnect() || isTokenTimeOut()) {
            ULog.i(TAG, "sendData 连接已关闭无法发送数据............");
            ULog.i(TAG, "sendData 重新连接............");
            mRetryConnectedSendData = data;
            connectSocketByToken(mCallback);
            return;
        }

        ULog.i(TAG, "send data :" + data);
        CynoroWebSocketClient cynoroWebSocketClient = mWebSocketClient;
        if (cynoroWebSocketClient != null) {
            cynoroWebSocketClient.setSend(data);
        }
    }

    /**
     * 关闭socket连接
     */

    public final void closeSocketConnect() {
        ULog.i(TAG, "外部调用socket关闭............");
        if (mWebSocketClient != null) {
            mWebSocketClient.disConnect();
        }
        mWebSocketClient = null;
    }


    /**
     * The retry strategy gets the instance and callback before the token check, so a failure
     * inside isTokenExpires can retry with the same callback.
     */
    public final void connectSocketByToken(@Nullable SocketMessageCallback mCallback) {
        getMFibonacciRetryStrategyImpl().setDeviceStatusManger(this, mCallback);
        this.mCallback = mCallback;
        isTokenExpires();
    }

    /**
     * Always drops the current client; a retry is scheduled only when the network or Wi-Fi reports
     * available, and otherwise hasReTrying keeps its old value and nothing reconnects until a
     * caller does.
     */
    public final void retrySocketNet() {
        LocationUtils.Companion companion = LocationUtils.Companion;
        boolean isNetAvailable = companion.isNetworkAvailable(AppHolder.Companion.getAppContext());
        boolean isWifiEnabled = WifiUtils.isWifiEnabled2(AppHolder.Companion.getAppContext());

        ULog.i(TAG, "网络是否可用：" + isNetAvailable + ",isWifiEnabled:" + isWifiEnabled);
        closeSocketConnect();
        if (isNetAvailable || isWifiEnabled) {
            hasReTrying = true;
            getMFibonacciRetryStrategyImpl().retry();
        }
    }

    public final boolean getHasReTrying() {
        return this.hasReTrying;
    }

    public final void setHasReTrying(boolean hasReTrying) {
        this.hasReTrying = hasReTrying;
    }

    public final int getMRetryCount() {
        return this.mRetryCount;
    }

    public final void setMRetryCount(int mRetryCount) {
        this.mRetryCount = mRetryCount;
    }

    /**
     * False when no client exists, including right after closeSocketConnect.
     */
    public final boolean isConnected() {
        boolean isConnect = false;
        if (mWebSocketClient != null) {
            isConnect = mWebSocketClient.isConnect();
        }
        return isConnect;
    }

    @Nullable
    public final String getMTempSocketDataJson() {
        return mTempSocketDataJson;
    }

    /**
     * Setting null lets the next message through even when it matches the last one.
     */
    public final void setMTempSocketDataJson(@Nullable String mTempSocketDataJson) {
        this.mTempSocketDataJson = mTempSocketDataJson;
    }

    @Nullable
    public final String getMOpenUrl() {
        return mOpenUrl;
    }

    public final void setMOpenUrl(@Nullable String mOpenUrl) {
        this.mOpenUrl = mOpenUrl;
    }

    @Nullable
    public final String getMBaseWsUrl() {
        return mBaseWsUrl;
    }

    public final void setMBaseWsUrl(@Nullable String mBaseWsUrl) {
        this.mBaseWsUrl = mBaseWsUrl;
    }

    @Nullable
    public final String getMClientId() {
        return mClientId;
    }

    public final void setMClientId(@Nullable String mClientId) {
        this.mClientId = mClientId;
    }

    @Nullable
    public final String getMSecurityId() {
        return mSecurityId;
    }

    public final void setMSecurityId(@Nullable String mSecurityId) {
        this.mSecurityId = mSecurityId;
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Holds the shared instance and exposes the main-thread handler.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The second read inside the lock stops two threads from each creating an instance; the
         * lock is the Companion object itself.
         */
        @NotNull
        public final DeviceStatusManger getInstance() {
            DeviceStatusManger object = DeviceStatusManger.instance;
            if (object == null) {
                synchronized (this) {
                    object = DeviceStatusManger.instance;
                    if (object == null) {
                        object = new DeviceStatusManger();
                        DeviceStatusManger.instance = object;
                    }
                }
            }
            return object;
        }

        @NotNull
        public final Handler getMHandler() {
            return DeviceStatusManger.mHandler;
        }
    }

    //回调接口
    public interface SocketMessageCallback {

        /**
         * Called on the main thread after the client has been dropped for a close.
         */
        void onClosed();


        /**
         * Called on the main thread for a socket failure and for a failed token request.
         */
        void onFailure();

        /**
         * Called on the main thread before any pending data is sent.
         */
        void onOpen();

        /**
         * Empty bodies that leave each of the three callbacks as a no-op.
         */
        public final static class DefaultImpls {
            public static void onClosed(@NotNull SocketMessageCallback $this) {
            }

            public static void onFailure(@NotNull SocketMessageCallback $this) {
            }

            public static void onOpen(@NotNull SocketMessageCallback $this) {
            }

        }
    }

}
