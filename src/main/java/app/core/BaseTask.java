package app.core;

/** The parameters of a zip task: the config the archive is read with. */
public class BaseTask {
    public final ExtractSource source;

    public BaseTask(ExtractSource source) {
        this.source = source;
    }
}
