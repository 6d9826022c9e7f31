package scanlib;

/** One decoded code of a camera frame: its text, the raw content and the ordinal of its barcode format. */
public class ScanResultItem {
    private final String text;
    private final String code;
    private final int format;

    public ScanResultItem(String text, String code, int format) {
        this.text = text;
        this.code = code;
        this.format = format;
    }

    public String getText() {
        return text;
    }

    public String getCode() {
        return code;
    }

    public int getFormat() {
        return format;
    }
}
