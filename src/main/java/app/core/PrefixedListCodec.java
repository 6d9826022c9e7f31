/*
 * Joins a list of strings into one string separated by '|' and splits it back. encode marks each
 * non-empty entry with origin_ when it is stored as is. It marks an entry with base64_ when the
 * entry contains '|' and is Base64-encoded, so the separator never appears inside an entry. decode
 * strips these prefixes and reverses the encoding.
 */
package app.core;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于 List<String> 编码 格式如: origin_abc|base64_YWJj
 */
public final class PrefixedListCodec {

    private static final String ORIGIN_PREFIX = "origin_";
    private static final String BASE64_PREFIX = "base64_";

    public static final int BASE64_PREFIX_LENGTH = BASE64_PREFIX.length();
    public static final int ORIGIN_PREFIX_LENGTH = ORIGIN_PREFIX.length();

    public static String encode(List<String> origin) {
        if (null == origin || origin.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder(256);

        int index = 0;
        for (String originStr : origin) {
            // A null entry is dropped entirely; index is not advanced, so no separator is written
            // for it.
            if (null == originStr) {
                continue;
            }

            if (index > 0) {
                sb.append("|");
            }

            // Empty strings get no prefix and add nothing, so ["a", ""] encodes to "origin_a|".
            if (!originStr.isEmpty()) {
                if (originStr.contains("|")) {
                    // getBytes here and new String in decode both use the platform default
                    // charset.
                    String encode = Base64.encodeToString(originStr.getBytes(),
                            Base64.NO_WRAP);
                    originStr = BASE64_PREFIX + encode;
                } else {
                    originStr = ORIGIN_PREFIX + originStr;
                }
            }

            sb.append(originStr);

            index++;
        }

        return sb.toString();
    }

    public static List<String> decode(String encodeStr) {
        List<String> ret = new ArrayList<>();
        if (TextUtils.isEmpty(encodeStr)) {
            return ret;
        }
        // Any failure, such as invalid Base64, stops decoding and returns the entries gathered so
        // far.
        try {
            // split drops trailing empty strings, so "origin_a|" decodes to ["a"] and the empty
            // entry is lost; an empty entry between others survives as "".
            String[] split = encodeStr.split("\\|");
            for (String str : split) {
                if (str.startsWith(ORIGIN_PREFIX)) {
                    ret.add(str.substring(ORIGIN_PREFIX_LENGTH));
                } else if (str.startsWith(BASE64_PREFIX)) {
                    byte[] decode = Base64.decode(str.substring(BASE64_PREFIX_LENGTH),
                            Base64.NO_WRAP);
                    ret.add(new String(decode));
                } else {
                    ret.add(str);
                }
            }
        } catch (Throwable ignored) {
            // ignored
        }

        return ret;
    }
}
