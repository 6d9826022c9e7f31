/*
 * Static helpers around a key-value store that is opened by name, plus a Storage wrapper that
 * holds one opened store. Each path ends in a single KeyValueStore call. The Context-and-id
 * helpers open the named store on every call, the Default helpers reuse one store cached in
 * defaultStore, and the Storage methods go through the forwarding methods at the bottom of the
 * class. Opening always initializes MMKV first, and an empty or null id is mapped to the default
 * name.
 */
package cn.com.cynoro.datahelper;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.core.KeyValueStore;
import app.core.StoreFactory;

import java.util.List;

public class TPUtils {

    public static final String DEFAULT_NAME = "cynoro";
    /**
     * Cached default store, filled once by getDefaultStore; volatile so other threads see the
     * reference stored inside the lock.
     */
    public static volatile KeyValueStore defaultStore;

    /**
     * Passes an empty id so openNamedStore substitutes DEFAULT_NAME, which opens the same store as
     * the id "cynoro".
     */
    public static KeyValueStore openUnnamedStore(Context paramContext) {
        return openNamedStore(paramContext, "");
    }

    // An empty store id falls back to the default store name
    public static KeyValueStore openNamedStore(Context context, String id) {
        // Called on every open rather than once, so each helper that takes a Context initializes
        // MMKV before its store access.
        MMKV.initialize(context);
        // For example, an id of "" or null gives "cynoro", while "user" stays "user".
        String nid = TextUtils.isEmpty(id) ? DEFAULT_NAME : id;
        return StoreFactory.open(context, nid);
    }

    public static boolean putObject(KeyValueStore store, String key, Object value) {
        return store.put(key, value);
    }

    /**
     * The type of the default value fixes T for the returned value.
     */
    public static <T> T getWithDefault(KeyValueStore store, String key, T value) {
        return store.getOrDefault(key, value);
    }

    public static <T> T getValue(KeyValueStore store, String key, Class<T> clazz) {
        return store.getObject(key, clazz);
    }

    public static boolean clearAll(KeyValueStore store) {
        return store.clear();
    }

    public static boolean storeList(KeyValueStore store, String key, List list) {
        return store.putList(key, list);
    }

    /**
     * The array class, such as String[].class for a List<String>, is passed to the store together
     * with the key.
     */
    public static <T> List<T> getList(KeyValueStore store, String key, Class<T[]> T) {
        return store.getList(key, T);
    }

    /**
     * Unlike putObject, this returns a boxed Boolean, passed on from store.save.
     */
    public static Boolean setObject(KeyValueStore store, String key, Object value) {
        return store.save(key, value);
    }

    public static boolean removeKey(KeyValueStore store, String key) {
        return store.remove(key);
    }

    public static boolean containsKey(KeyValueStore store, String key) {
        return store.contains(key);
    }


    /**
     * Opens its store once in the constructor and keeps it, unlike the Context-and-id helpers,
     * which reopen the named store on each call.
     */
    public static class Storage {

        public KeyValueStore store;

        public Storage(Context context, String id) {
            this.store = TPUtils.openStore(context, id);
        }

        public boolean putObject(String key, Object value) {
            return TPUtils.putObjectDirect(this.store, key, value);
        }

        public <T> T getOrDefault(String key, T defaultValue) {
            // getObject takes and returns Object, so the result is cast back to T without a check.
            return (T) TPUtils.getObject(this.store, key, defaultValue);
        }

        public <T> T getValue(String key, Class<T> T) {
            return (T) TPUtils.getValueRaw(this.store, key, T);
        }

        public <T> List<T> getListOf(String key, Class<T[]> T) {
            // getListOf takes a raw Class and returns a raw List, so the element type is not
            // checked at compile time here.
            return TPUtils.getListOf(this.store, key, T);
        }

        public boolean clearAll() {
            return TPUtils.clearStore(this.store);
        }

        public boolean removeKey(String key) {
            return TPUtils.removeFrom(this.store, key);
        }

        public boolean putList(String key, List value) {
            return TPUtils.putListValue(this.store, key, value);
        }

        public boolean setObject(String key, Object value) {
            return TPUtils.setObjectResult(this.store, key, value);
        }

        public boolean hasKey(String key) {
            return TPUtils.hasKey(this.store, key);
        }

    }

    /**
     * Single-constant enum; get returns MMKV for any argument.
     */
    public enum ImplType {

        MMKV(0);

        ImplType(int value) {
            this.value = value;
        }

        private int value;

        public static ImplType get(int value) {
            return MMKV;
        }

    }

    // Lazily opens the shared default store
    public static KeyValueStore getDefaultStore(Context context) {
        // The first check skips the lock once the store exists; the second, under the lock, stops
        // two threads that both saw null from opening it twice. The Context of the first caller is
        // the one used to open it.
        if (TPUtils.defaultStore == null)
            synchronized (TPUtils.class) {
                if (TPUtils.defaultStore == null)
                    TPUtils.defaultStore = TPUtils.openUnnamedStore(context);
            }
        return TPUtils.defaultStore;
    }

    public static boolean putObjectInDefault(Context context, String key, Object valeu) {
        return putObject(getDefaultStore(context), key, valeu);
    }

    public static boolean setObjectInDefault(Context context, String key, Object valeu) {
        return setObject(getDefaultStore(context), key, valeu);
    }

    public static <T> T getOrDefaultFromDefault(Context context, String key, T ogvalue) {
        return getWithDefault(getDefaultStore(context), key, ogvalue);
    }

    public static <T> T getValueFromDefault(Context context, String key, Class<T> T) {
        return getValue(getDefaultStore(context), key, T);
    }

    public static boolean clearDefault(Context context) {
        return clearAll(getDefaultStore(context));
    }

    public static boolean putListToDefault(Context context, String key, List value) {
        return storeList(getDefaultStore(context), key, value);
    }

    public static <T> List<T> getListFromDefault(Context context, String key, Class<T[]> T) {
        return getList(getDefaultStore(context), key, T);
    }

    public static boolean removeFromDefault(Context context, String key) {
        return removeKey(getDefaultStore(context), key);
    }

    public static boolean containsInDefault(Context context, String key) {
        return containsKey(getDefaultStore(context), key);
    }

    /**
     * Opens the named store on each call; a Storage instance keeps one store open for repeated
     * access to the same id.
     */
    public static boolean containsInStore(Context context, String id, String key) {
        return containsKey(openNamedStore(context, id), key);
    }

    /**
     * Gives the same result as containsKey; Storage.hasKey calls it.
     */
    public static boolean hasKey(KeyValueStore store, String key) {
        return containsKey(store, key);
    }

    public static boolean putObjectInStore(Context context, String id, String key, Object valeu) {
        return putObject(openNamedStore(context, id), key, valeu);
    }

    public static boolean setObjectInStore(Context context, String id, String key, Object valeu) {
        return setObject(openNamedStore(context, id), key, valeu);
    }

    public static <T> T getOrDefaultFromStore(Context context, String id, String key, T ogvalue) {
        return getWithDefault(openNamedStore(context, id), key, ogvalue);
    }

    public static <T> T getValueFromStore(Context context, String id, String key, Class<T> T) {
        return getValue(openNamedStore(context, id), key, T);
    }

    public static boolean clearNamedStore(Context context, String id) {
        return clearAll(openNamedStore(context, id));
    }

    public static boolean putListInStore(Context context, String id, String key, List value) {
        return storeList(openNamedStore(context, id), key, value);
    }

    public static <T> List<T> getListFromStore(Context context, String id, String key, Class<T[]> T) {
        return getList(openNamedStore(context, id), key, T);
    }

    public static boolean removeFromStore(Context context, String id, String key) {
        return removeKey(openNamedStore(context, id), key);
    }

    /**
     * Storage calls these forwarders with its own store; each passes straight to the matching
     * helper above, so the results are the same.
     */
    public static KeyValueStore openStore(Context context, String id) {
        return openNamedStore(context, id);
    }

    /**
     * Raw Class and List types let Storage.getListOf pass its Class<T[]> through; the list comes
     * back without an element type check.
     */
    public static List getListOf(KeyValueStore store, String key, Class clazz) {
        return getList(store, key, clazz);
    }

    public static Boolean setObjectResult(KeyValueStore store, String key, Object value) {
        return setObject(store, key, value);
    }

    public static boolean putObjectDirect(KeyValueStore store, String key, Object value) {
        return putObject(store, key, value);
    }

    public static Object getValueRaw(KeyValueStore store, String key, Class clazz) {
        return getValue(store, key, clazz);
    }

    /**
     * Returns Object, so Storage.getOrDefault casts the result to its own type.
     */
    public static Object getObject(KeyValueStore store, String key, Object ogvalue) {
        return getWithDefault(store, key, ogvalue);
    }

    public static boolean clearStore(KeyValueStore store) {
        return clearAll(store);
    }

    public static boolean putListValue(KeyValueStore store, String key, List value) {
        return storeList(store, key, value);
    }

    public static boolean removeFrom(KeyValueStore store, String key) {
        return removeKey(store, key);
    }

}
