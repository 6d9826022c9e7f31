/*
 * Converts between HTTP bodies and values in the Retrofit style. A `Converter2` turns one type
 * into another and may yield null. A `Factory` offers request-body, response-body and string
 * converters for a type and its annotations. The base `Factory` returns null for every kind, so a
 * subclass supplies only the kinds it overrides.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter2<F, T> {
    @Nullable
    T convert(F from) throws IOException;

    public static abstract class Factory {
        /**
         * Delegates to `TypeUtils` for the upper bound of the type argument at `index`.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.upperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return TypeUtils.rawType(type);
        }

        @Nullable
        public Converter2<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitInstance retrofit) {
            return null;
        }

        @Nullable
        public Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RetrofitInstance retrofit) {
            return null;
        }

        @Nullable
        public Converter2<?, String> stringConverter(Type type, Annotation[] annotations, RetrofitInstance retrofit) {
            return null;
        }
    }
}
