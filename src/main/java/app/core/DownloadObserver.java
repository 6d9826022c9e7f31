/*
 * Handles the file download started by LuaUpdateHelper and forwards the outcome to its shared
 * status listener. Progress is logged, and a finished download is reported as ready, while an
 * error is reported as failed.
 */
package app.core;

public final class DownloadObserver extends FileDownloadObserver {
    public DownloadObserver(String filePath) {
        // Passes the fixed name "out.lua" together with the caller's directory to the parent
        // observer.
        super("out.lua", filePath);
    }

    @Override
    public void onProgress(long progress, long total, float percent, boolean isComplete, @Nullable2 String filePath) {
        Logger2.Logger.d("luaupd", "onNext() returned" + progress + "---" + total + "-----" + percent);
        // Readiness is reported only when percent is exactly 100, and the path sent is the one
        // from LuaScriptPaths, not the filePath argument.
        if (percent == 100F) {
            LuaUpdateHelper.getStatus().onUpdateReady(LuaScriptPaths.Companion.getLuaFilePath());
        }
    }

    @Override
    public void onError(@Nullable2 String errorMsg) {
        Logger2.Logger.d("luaupd", "download() Failed: " + errorMsg);
        // getStatus() reads a static field, so setStatus must have run before this callback fires.
        LuaUpdateHelper.getStatus().onUpdateFailed(errorMsg);
    }
}
