package app.core;

import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit converter for plain String and primitive bodies.
 */
public final class ScalarConverter {
    private ScalarConverter() {
    }

    public static ScalarsConverterFactory create() {
        return ScalarsConverterFactory.create();
    }
}
