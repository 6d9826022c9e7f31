package app.core;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers: the shared Gson instance and parsing text into a JSONObject.
 */
public final class JsonHelper {
    public static final JsonHelper INSTANCE = new JsonHelper();

    private JsonHelper() {
    }

    public static Gson getGson() {
        return GsonProvider.getGson();
    }

    /**
     * An empty JSONObject when the text is not a JSON object.
     */
    public JSONObject parseObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
