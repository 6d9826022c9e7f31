/*
 * Drives a script update in two network steps. checkVersion asks the server for the latest version
 * of a product, and VersionCheckObserver then calls download on the shared instance with the
 * returned URL. DownloadObserver reports readiness or failure. Both requests switch schedulers
 * through Transformer before subscribing. The listener is one static field shared by all
 * instances: setStatus writes it, and both observers read it, so it must be set before either
 * request completes.
 */
package app.core;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.interceptor.Transformer;

import io.reactivex.rxjava3.core.Observable;

/**
 * lua版本更新
 */
public final class LuaUpdateHelper {
    public static UpdateStatusListener statusListener;

    public static final UpdateStatusListener getStatus() {
        return statusListener;
    }

    /**
     * 检查版本
     */
    public final void checkVersion(@NonNull2 String productId) {
        CynoroNetClient.createApi(LuaApi.class)
                .getLatestVersion(productId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new VersionCheckObserver());
    }

    /**
     * 下载
     */
    public final void download(final String url) {
        Observable observable = CynoroNetClient.downloadFile(url).compose(Transformer.switchSchedulers());
        // The downloaded file is placed in the files directory given by LuaScriptPaths.
        String directory = LuaScriptPaths.Companion.getFilesDir();
        observable.subscribe(new DownloadObserver(directory));
    }

    /**
     * 设置更新状态监听器
     */
    public final void setStatus(@NonNull2 final UpdateStatusListener status) {
        // Writes the static field, so the last listener set replaces any earlier one for every
        // caller.
        statusListener = status;
    }

    @NonNull2
    public static final LuaUpdateHelper instance = new LuaUpdateHelper();
}
