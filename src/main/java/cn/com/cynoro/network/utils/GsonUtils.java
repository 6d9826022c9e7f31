package cn.com.cynoro.network.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers on one shared Gson. The readers return null for empty or malformed input.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String formatString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T getObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Reads json as the given (usually generic list) type, e.g. from a TypeToken.
     */
    public static <T> T getArrayList(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Reads a JSON array of the given element class, e.g. a group's member ids.
     */
    public static <T> List<T> getArray(String json, Class<T> clazz) {
        return getArrayList(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * Reads a JSON object as a map of its keys to their values; empty for empty or malformed input.
     */
    public static Map<String, Object> objKeyMaps(String json) {
        Map<String, Object> map = getArrayList(json, TypeToken.getParameterized(Map.class, String.class, Object.class).getType());
        return map == null ? new HashMap<>() : map;
    }
}
