package app.core;

/** Told how a control-script update ended: the downloaded script's path, or why it failed. */
public interface UpdateStatusListener {
    void onUpdateReady(@Nullable2 String luaFilePath);

    void onUpdateFailed(@Nullable2 String errorMsg);
}
