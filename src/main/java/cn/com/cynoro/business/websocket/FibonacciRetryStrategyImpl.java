/*
 * Schedules socket reconnect attempts with waits that grow as a Fibonacci sequence. retry()
 * advances the interval pair and starts a countdown with one tick per second. When the countdown
 * completes it asks the DeviceStatusManger whether it is connected: if so it calls reset(),
 * otherwise it reconnects by token when the network or Wi-Fi is up. Each retry() disposes the
 * previous countdown, so only one is pending at a time, and setDeviceStatusManger must have been
 * called before a countdown completes.
 */
package cn.com.cynoro.business.websocket;

import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.utils.WifiUtils;

import app.core.LocationUtils;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

/**
 * 斐波拉契数列 1,1,2,3,5,8
 * socket重连策略
 */
public final class FibonacciRetryStrategyImpl implements IRetryStrategy {
    public static final Companion Companion = new Companion();
    /**
     * Upper bound in seconds; the first interval past it (1597, after 610 and 987) clears the
     * stored socket token and restarts the sequence.
     */
    private static final long MAX_INTERVAL = 1024;

    private DeviceStatusManger mDeviceStatusManger;
    private DeviceStatusManger.SocketMessageCallback mCallBack;

    public final void setDeviceStatusManger(DeviceStatusManger deviceStatusManger, DeviceStatusManger.SocketMessageCallback callBack) {
        mDeviceStatusManger = deviceStatusManger;
        mCallBack = callBack;
    }

    /**
     * Starting from lastTimeInterval 0, successive retry() calls wait 1, 2, 3, 5, 8 seconds and so
     * on.
     */
    private long currentTimeInterval = 1;

    private long lastTimeInterval;

    private DisposableSubscriber<Long> subscriber;

    private final String TAG = FibonacciRetryStrategyImpl.class.getName();

    @Override
    public void reset() {
        lastTimeInterval = 0;
        currentTimeInterval = 1;
        if (subscriber != null) {
            subscriber.dispose();
        }
        subscriber = null;
    }

    @Override
    public void retry() {
        //计算当前时间间隔
        long retryInterval = lastTimeInterval + currentTimeInterval;
        lastTimeInterval = currentTimeInterval;
        currentTimeInterval = retryInterval;
        if (retryInterval > MAX_INTERVAL) {
            ULog.i(TAG, "The retry period reached the upper limit. Procedure");
            //清除socket token
            TPUtils.setObjectInDefault(AppHolder.Companion.getAppContext(), TPConstants.SOCKET_TOKEN, "");
            // The counters restart here, but this call still waits the over-limit retryInterval it
            // just computed.
            reset();
        }
        ULog.i(TAG, "retry retryInterval = " + retryInterval);
        if (subscriber != null) {
            subscriber.dispose();
        }
        try {
            // intervalRange emits retryInterval ticks, the first at once and then one per second,
            // so onComplete fires about retryInterval minus one seconds later; a value of 1
            // completes immediately.
            subscriber = Flowable.intervalRange(0, retryInterval, 0, 1, TimeUnit.SECONDS).subscribeWith(new DisposableSubscriber<Long>() {
                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onComplete() {
                    boolean isConnect = mDeviceStatusManger.isConnected();
                    ULog.i(TAG, "retry connected:" + isConnect);
                    if (isConnect) {
                        reset();
                    } else {
                        boolean isNetworkAvailable = LocationUtils.Companion.isNetworkAvailable(AppHolder.Companion.getAppContext());
                        boolean isWifiEnabled = WifiUtils.isWifiEnabled2(AppHolder.Companion.getAppContext());
                        ULog.i(TAG, "Network state isAvailable：" + isNetworkAvailable + ",isWifiEnabled:" + isWifiEnabled);
                        // If neither is available, no further attempt is scheduled from here;
                        // another retry() call is needed.
                        if (isNetworkAvailable || isWifiEnabled) {
                            mDeviceStatusManger.connectSocketByToken(mCallBack);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ULog.e(TAG, "retry error:" + Unit.INSTANCE);
            e.printStackTrace();
        }

    }

    public static final class Companion {
        private Companion() {
        }
    }

}
