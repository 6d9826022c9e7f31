package app.core;

/** How entries are extracted: zip4j's unzip parameters. */
public class ExtractorConfig extends net.lingala.zip4j.model.UnzipParameters {
}
