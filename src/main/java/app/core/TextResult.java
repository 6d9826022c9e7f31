/*
 * Scan result for plain text: it fixes the result type to TEXT and stores the text with a language
 * value. getText and getRawText both return the same stored text.
 */
package app.core;

import com.dcloud.zxing2.client.result.ParsedResultType;

/**
 * 解析文本结果的类
 */
public final class TextResult extends ScanResult {

    public final String text;
    public final String language;

    public TextResult(String text, String language) {
        super(ParsedResultType.TEXT);
        this.text = text;
        this.language = language;
    }

    @Override
    public String getText() {
        return this.text;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getRawText() {
        return text;
    }

}
