/*
 * Looks up a scanned device by its QR code text. queryByQrcode builds a one-entry request map and
 * calls ScanApi.findByQrcode through the shared network client. It composes the view's
 * bindLifecycle transformer and the signature transformer, then hands the outcome to a
 * QueryObserver bound to this presenter.
 */
package app.core;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫码
 *
 */
public final class ScanPresenter extends BasePresenter<ScanCallbacks.ScanSessionListener> implements ScanCallbacks.ScanDeviceListener {

    /**
     * QueryObserver reads this through getClassName as its log tag.
     */
    public final String className = ScanPresenter.class.getName();

    public static final String getClassName(ScanPresenter presenter) {
        return presenter.className;
    }

    @Override
    public void queryByQrcode(@NotNull String data) {
        // Rejects null input before any request is built. The check message and the map key both
        // come from StringCodec.
        Checks.checkNotNull(data, StringCodec.decode("", ""));
        Map<String, Object> map = new HashMap<>();
        map.put(StringCodec.decode("", ""), data);
        CynoroNetClient.getInstance().config().createApi(ScanApi.class)
                .findByQrcode(map)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new QueryObserver(this));
    }
}
