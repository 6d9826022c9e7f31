package cn.com.cynoro.tool.utils;

import java.util.HashMap;
import java.util.List;

import app.core.Bus;
import app.core.Certificate2;
import app.core.CertificateListEvent;
import app.core.DeviceApi2;
import app.core.SslExceptionEvent;
import app.core.Unit;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.exception.SigException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Keeps the parameters that signed requests depend on (today: the server's certificate pins) and
 * coordinates their refresh: while a refresh runs, new requests wait for it (awaitRefresh); after
 * too many failed refreshes in a row the circuit opens and requests fail fast with
 * SigCircuitOpenException until the cool-down has passed.
 */
public final class SigParamManager {
    public static final SigParamManager INSTANCE = new SigParamManager();
    public static final SigParamManager companion = INSTANCE;
    private static final String TAG = SigParamManager.class.getName();
    private static final int MAX_FAILURES = 3;
    private static final long OPEN_MILLIS = 30_000L;

    private final BehaviorSubject<Boolean> refreshing = BehaviorSubject.createDefault(false);
    private int refreshCount;
    private int failureCount;
    private long openUntil;

    private SigParamManager() {
    }

    /** The client id the server gave this app; null until it is loaded. */
    private volatile String clientId;

    public static String getTag() {
        return TAG;
    }

    public String getClientId() {
        return clientId;
    }

    public static void saveClientId(SigParamManager manager, String clientId) {
        manager.clientId = clientId;
    }

    /** Hands loaded certificate pins to the app, as refreshParams does. */
    public static void saveCertificates(SigParamManager manager, List<Certificate2> certificates) {
        Bus.getDefault().post(new CertificateListEvent(certificates, false));
    }

    /** One run of loading the parameters with its retries; it counts once for the circuit, when it ends. */
    public static final class RetryState {
        private boolean ended;
    }

    public static void markSuccess(SigParamManager manager, RetryState state) {
        synchronized (state) {
            if (state.ended) {
                return;
            }
            state.ended = true;
        }
        manager.recordSuccess();
    }

    public static void markFailure(SigParamManager manager, RetryState state) {
        synchronized (state) {
            if (state.ended) {
                return;
            }
            state.ended = true;
        }
        manager.recordFailure();
    }

    /** Loads the parameters once; gives Unit when done. */
    public Single<kotlin.Unit> createSigTask() {
        return refreshParams().map(list -> kotlin.Unit.INSTANCE);
    }

    /** Thrown instead of sending a request while the circuit is open. */
    public static final class SigCircuitOpenException extends RuntimeException {
        public SigCircuitOpenException(String message) {
            super(message);
        }
    }

    public synchronized void beginRefresh() {
        refreshCount++;
        refreshing.onNext(true);
    }

    public synchronized void endRefresh() {
        if (refreshCount > 0) {
            refreshCount--;
        }
        if (refreshCount == 0) {
            refreshing.onNext(false);
        }
    }

    /** Completes once no refresh is running. */
    public Single<Unit> awaitRefresh() {
        return refreshing.filter(running -> !running).firstOrError().map(running -> Unit.INSTANCE);
    }

    /** Succeeds at once while the circuit is closed, fails with SigCircuitOpenException while open. */
    public synchronized Single<Unit> ensureParams() {
        if (System.currentTimeMillis() < openUntil) {
            return Single.error(new SigCircuitOpenException("sig params unavailable, retry later"));
        }
        return Single.just(Unit.INSTANCE);
    }

    public synchronized void recordSuccess() {
        failureCount = 0;
        openUntil = 0L;
    }

    private synchronized void recordFailure() {
        failureCount++;
        if (failureCount >= MAX_FAILURES) {
            openUntil = System.currentTimeMillis() + OPEN_MILLIS;
            ULog.e(TAG, "sig circuit open after " + failureCount + " failures");
        }
    }

    /** Called when the network came back: closes the circuit and reloads the parameters. */
    public void refreshSigParams() {
        recordSuccess();
        refreshParams().subscribe(ok -> { }, e -> ULog.e(TAG, "refreshSigParams failed: " + e.getMessage()));
    }

    /** The server rejected the request time; the server clock is kept by the server, nothing to load. */
    public Single<Unit> refreshTime() {
        return Single.just(Unit.INSTANCE);
    }

    /** The server asked for its public key again; it is not kept by this app version, nothing to load. */
    public Single<Unit> refreshPublicKey() {
        return Single.just(Unit.INSTANCE);
    }

    public Single<List<Certificate2>> refreshCertificate(SigException e) {
        ULog.e(TAG, "refreshCertificate: " + e.getMessage());
        return refreshParams();
    }

    /** Pinning failed: fall back to the built-in pins, then load the server's pins again. */
    public Single<List<Certificate2>> handlePinningError(Throwable err) {
        ULog.e(TAG, "handlePinningError: " + err.getMessage());
        Bus.getDefault().post(new SslExceptionEvent());
        return refreshParams();
    }

    /** Loads the certificate pins from the server and hands them to the app (CertificateListEvent). */
    public Single<List<Certificate2>> refreshParams() {
        return CynoroNetClient.createApi(DeviceApi2.class).findCertificates(new HashMap<>())
                .firstOrError()
                .map(BaseResponse::getData)
                .doOnSuccess(list -> {
                    recordSuccess();
                    Bus.getDefault().post(new CertificateListEvent(list, false));
                })
                .doOnError(e -> recordFailure());
    }
}
