/*
 * Callback contract that reports a download failure or a DownloadInfo update.
 */
package app.core;

import com.dcloud.android.downloader.domain.DownloadInfo;
import com.dcloud.android.downloader.exception.DownloadException;

public interface DownloadListener {
    void onDownloadError(DownloadException downloadException);

    void onDownloadInfo(DownloadInfo downloadInfo);
}
