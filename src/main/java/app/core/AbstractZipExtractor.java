package app.core;

import java.io.IOException;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.tasks.AbstractExtractFileTask;

/** An extracting task over an archive: zip4j's extract task, its task steps under the names its subclasses use. */
public abstract class AbstractZipExtractor<T> extends AbstractExtractFileTask<T> {

    public AbstractZipExtractor(ArchiveModel zipModel, ExtractorConfig config, ZipTaskParams.Factory taskParams) {
        super(zipModel, config, taskParams);
    }

    public abstract void extractFile(T params, ProgressMonitor progressMonitor) throws IOException;

    public abstract long getTotalSize(T params) throws ZipException;

    @Override
    protected void executeTask(T params, ProgressMonitor progressMonitor) throws IOException {
        extractFile(params, progressMonitor);
    }

    @Override
    protected long calculateTotalWork(T params) throws ZipException {
        return getTotalSize(params);
    }

    @Override
    public ArchiveModel getZipModel() {
        return (ArchiveModel) super.getZipModel();
    }

    /** Writes one entry read from the stream under the destination (zip4j's entry extraction). */
    public void extractEntry(DecryptingInputStream in, ZipEntryHeader header, String destination, String newName,
                             ProgressMonitor progressMonitor, byte[] buffer) throws IOException {
        extractFile(in, header, destination, newName, progressMonitor, buffer);
    }
}
