/*
 * Maps WebSocket connection states to int status codes read through getStatus: 0 for closed, 1 for
 * open and -1 for failed.
 */
package cn.com.cynoro.arouter.contants;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 *  WebSocket的状态
 */
public enum WebSocketState {
    /**
     * 关闭
     */
    STATUS_CLOSE(0),
    /**
     * 打开
     */
    STATUS_OPEN(1),
    /**
     * 失败
     */
    STATUS_FAIL(-1);
    private final int status;

    @NonNull
    public static EnumEntries<WebSocketState> getEntries() {
        return $ENTRIES;
    }

    /**
     * Filled once from values() when the enum initialises; getEntries returns this shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public final int getStatus() { return this.status;}

    WebSocketState(int status) {
        this.status = status;
    }
}
