package cn.com.cynoro.communication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Response;

import okio.ByteString;

/**
 * Lifecycle callbacks for one socket. Text and binary frames use separate onMessage overloads, and
 * only onFailure's response is nullable.
 */
public interface CynoroSocketListener {
    //WebSocket 打开连接的回调
    void onOpen(Response response);

    //WebSocket 收到二进制消息的回调
    void onMessage(@NonNull ByteString bytes);

    //WebSocket 收到文本消息的回调
    void onMessage(@NonNull String text);

    //WebSocket 等待关闭中的回调
    void onClosing(int code, @NonNull String reason);

    //WebSocket 关闭连接的回调
    void onClosed(int code, @NonNull String reason);

    //WebSocket 连接失败或异常的回调
    void onFailure(@NonNull Throwable t, @Nullable Response response);
}
