/*
 * Groups stateless converters that read a whole OkHttp ResponseBody as text and turn it into one
 * boxed primitive or a String. Each nested class exposes a single shared INSTANCE, and each
 * convert reads the body through string(), so one body can go through only one converter.
 */
package app.core;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseConverters {

    public static final class ShortConverter implements Converter2<ResponseBody, Short> {
        public static final app.core.ResponseConverters.ShortConverter INSTANCE = new app.core.ResponseConverters.ShortConverter();

        @Override
        public Short convert(ResponseBody response) throws IOException {
            // Text that is not a whole number in -32768..32767, such as "40000" or " 5", throws
            // NumberFormatException, which is unchecked rather than an IOException.
            return Short.valueOf(response.string());
        }
    }

    public static final class LongConverter implements Converter2<ResponseBody, Long> {
        public static final app.core.ResponseConverters.LongConverter INSTANCE = new app.core.ResponseConverters.LongConverter();

        @Override
        public Long convert(ResponseBody response) throws IOException {
            // Parsing follows Long.valueOf, so surrounding whitespace or a trailing "L" makes it
            // throw NumberFormatException.
            return Long.valueOf(response.string());
        }
    }

    public static final class IntegerConverter implements Converter2<ResponseBody, Integer> {
        public static final app.core.ResponseConverters.IntegerConverter INSTANCE = new app.core.ResponseConverters.IntegerConverter();

        @Override
        public Integer convert(ResponseBody response) throws IOException {
            return Integer.valueOf(response.string());
        }
    }

    public static final class FloatConverter implements Converter2<ResponseBody, Float> {
        public static final app.core.ResponseConverters.FloatConverter INSTANCE = new app.core.ResponseConverters.FloatConverter();

        @Override
        public Float convert(ResponseBody response) throws IOException {
            // Float.valueOf ignores leading and trailing whitespace, so " 1.5 " gives 1.5, unlike
            // the integer converters.
            return Float.valueOf(response.string());
        }
    }

    public static final class DoubleConverter implements Converter2<ResponseBody, Double> {
        public static final app.core.ResponseConverters.DoubleConverter INSTANCE = new app.core.ResponseConverters.DoubleConverter();

        @Override
        public Double convert(ResponseBody response) throws IOException {
            return Double.valueOf(response.string());
        }
    }

    public static final class CharacterConverter implements Converter2<ResponseBody, Character> {
        public static final app.core.ResponseConverters.CharacterConverter INSTANCE = new app.core.ResponseConverters.CharacterConverter();

        @Override
        public Character convert(ResponseBody response) throws IOException {
            String str = response.string();
            // The length is counted in UTF-16 units, so an empty body, "ab" or one character
            // outside the Basic Multilingual Plane is rejected with an IOException.
            if (str.length() != 1) {
                throw new IOException("Expected body of length 1 for Character conversion but was " + str.length());
            }
            return str.charAt(0);
        }

    }

    public static final class ByteConverter implements Converter2<ResponseBody, Byte> {
        public static final app.core.ResponseConverters.ByteConverter INSTANCE = new app.core.ResponseConverters.ByteConverter();

        @Override
        public Byte convert(ResponseBody response) throws IOException {
            // Only values in -128..127 parse; "200" throws NumberFormatException.
            return Byte.valueOf(response.string());
        }
    }

    public static final class BooleanConverter implements Converter2<ResponseBody, Boolean> {
        public static final app.core.ResponseConverters.BooleanConverter INSTANCE = new app.core.ResponseConverters.BooleanConverter();

        @Override
        public Boolean convert(ResponseBody response) throws IOException {
            // Never throws on content: "true" in any letter case gives true and anything else,
            // including "1", gives false.
            return Boolean.valueOf(response.string());
        }
    }

    public static final class StringConverter implements Converter2<ResponseBody, String> {
        public static final StringConverter INSTANCE = new StringConverter();

        @Override
        public String convert(ResponseBody response) throws IOException {
            // Returns the body text as read, with no trimming.
            return response.string();
        }
    }
}
