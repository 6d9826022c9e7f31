/*
 * Lists the states a download can be in, from empty through foreground or background downloading
 * to finished, failed or exited; the enum holds no data besides its constants.
 */
package cn.com.cynoro.arouter.callback;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 下载状态
 */
public enum DownloadState {
    /**
     * 空状态
     */
    EMPTY,
    /**
     * 下载中
     */
    DOWNLOADING,
    /**
     * 下载结束
     */
    DOWNLOADED,
    /**
     * 下载失败
     */
    FAILED,
    /**
     * 后台下载
     */
    BG_DOWNLOAD,
    /**
     * 后台下载中
     */
    BG_DOWNLOADING,
    /**
     * 退出
     */
    EXIT;

    DownloadState() {
    }

    @NonNull
    public static EnumEntries<DownloadState> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() when the enum initialises; getEntries returns this shared,
     * read-only list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
