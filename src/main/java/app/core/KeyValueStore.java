package app.core;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One named settings store, kept in SharedPreferences. Strings, numbers and booleans are stored
 * as themselves, any other value and lists as JSON text.
 */
public final class KeyValueStore {
    private static final Gson GSON = new Gson();
    private final SharedPreferences prefs;

    public KeyValueStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Writes in the background (apply); always true.
     */
    public boolean put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        write(editor, key, value);
        editor.apply();
        return true;
    }

    /**
     * Writes at once (commit) and returns whether it was stored.
     */
    public Boolean save(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        write(editor, key, value);
        return editor.commit();
    }

    /**
     * The stored value read as the type of defaultValue, or defaultValue when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(String key, T defaultValue) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        if (defaultValue == null) {
            return (T) prefs.getAll().get(key);
        }
        return (T) read(key, defaultValue.getClass(), defaultValue);
    }

    /**
     * The stored value read as clazz, or null when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject(String key, Class<T> clazz) {
        if (!prefs.contains(key)) {
            return null;
        }
        return (T) read(key, clazz, null);
    }

    public boolean putList(String key, List list) {
        return prefs.edit().putString(key, GSON.toJson(list)).commit();
    }

    /**
     * arrayClass is the array class of the element type, e.g. String[].class for a List of String.
     */
    public <T> List<T> getList(String key, Class<T[]> arrayClass) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        T[] items = GSON.fromJson(json, arrayClass);
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public boolean remove(String key) {
        return prefs.edit().remove(key).commit();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public boolean clear() {
        return prefs.edit().clear().commit();
    }

    private static void write(SharedPreferences.Editor editor, String key, Object value) {
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
    }

    private Object read(String key, Class<?> clazz, Object defaultValue) {
        Object stored = prefs.getAll().get(key);
        if (clazz.isInstance(stored)) {
            return stored;
        }
        if (stored instanceof String) {
            try {
                return GSON.fromJson((String) stored, clazz);
            } catch (RuntimeException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
