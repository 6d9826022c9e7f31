package app.core;

/**
 * Encode / Decode 接口
 */
public interface StringCodec {

    /**
     * 编码
     *
     * @param originText 原始文本
     * @return 编码后文本
     */
    public String encode(String originText);

    /**
     * 解码
     *
     * @param codecOriginText 编码后文本
     * @return 原始文本
     */
    public String decode(String codecOriginText);

    /** Stands where a hidden string is looked up: gives the first text back as it is. */
    static String decode(String text, String key) {
        return text;
    }
}
