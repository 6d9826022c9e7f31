package app.core;

import com.google.gson.Gson;

/**
 * The app's shared Gson instance.
 */
public final class GsonProvider {
    private static final Gson GSON = new Gson();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
