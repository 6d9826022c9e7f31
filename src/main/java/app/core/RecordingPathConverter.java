package app.core;

/** The file name a panel gave, as the recorders take it (recording and frame-observer files alike). */
public final class RecordingPathConverter {
    private RecordingPathConverter() {
    }

    public static String convert(String fileName) {
        return fileName;
    }
}
