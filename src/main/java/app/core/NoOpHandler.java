/*
 * The handle method accepts a listener and an error string and does nothing with them.
 */
package app.core;

import app.device3.PackageDownloader;

public final class NoOpHandler {

    public static void handle(PackageDownloader.DownloadListener listener, String error) {
    }
}
