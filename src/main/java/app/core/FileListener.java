/*
 * Receives an initial file list, later additions with the current list, and numbered errors with
 * messages.
 */
package app.core;

import java.io.File;
import java.util.List;

public interface FileListener {
    void onFilesReady(@NeverNull List<? extends File> files);
    void onFilesChanged(@NeverNull File[] added, @NeverNull List<? extends File> current);
    void onError(int error, @NeverNull String msg);
}
