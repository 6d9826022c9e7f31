package app.core;

import com.dcloud.zxing2.client.result.ParsedResultType;

/** What a scanned code's text was parsed into: its type and its text. */
public abstract class ScanResult {
    public final ParsedResultType type;

    protected ScanResult(ParsedResultType type) {
        this.type = type;
    }

    public final ParsedResultType getType() {
        return type;
    }

    public abstract String getText();
}
