package app.core;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit converter that reads and writes bodies as JSON with the given Gson.
 */
public final class GsonConverter {
    private GsonConverter() {
    }

    public static GsonConverterFactory create(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
