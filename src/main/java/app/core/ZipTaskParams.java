package app.core;

import java.util.concurrent.ExecutorService;

import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.tasks.AsyncZipTask;

/** What a zip task runs with. */
public final class ZipTaskParams {
    private ZipTaskParams() {
    }

    /** The executor, whether to run in the background, and the progress monitor: zip4j's task parameters. */
    public static class Factory extends AsyncZipTask.AsyncTaskParameters {
        public Factory(ExecutorService executor, boolean runInThread, ProgressMonitor progressMonitor) {
            super(executor, runInThread, progressMonitor);
        }
    }
}
