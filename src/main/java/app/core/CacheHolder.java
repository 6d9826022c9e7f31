/*
 * Reads and writes typed values in one SharedPreferences file, named by PREFS_NAME, through the
 * shared INSTANCE. Every accessor finds its Context again on each call by reflecting on
 * ActivityThread to reach the running Application. If no Application is found, it throws
 * NullPointerException. Objects are kept as Gson JSON strings through setString and read back by
 * getObject or getObjectByType, which give null for a missing key or for JSON that fails to parse.
 * Writes use apply, so they are queued rather than committed synchronously.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class CacheHolder {
    public static final String PREFS_NAME = "sp_ble_default";
    public static final CacheHolder.SharedPrefsUtils INSTANCE = new CacheHolder.SharedPrefsUtils();

    public static final class SharedPrefsUtils {
        public SharedPrefsUtils() {
        }

        public final boolean getBoolean(String key) {
            // Mode 0 is Context.MODE_PRIVATE, and a missing key reads as false.
            SharedPreferences sp = this.getContext().getSharedPreferences(CacheHolder.PREFS_NAME, 0);
            return sp.getBoolean(key, false);
        }

        public final long getLong(String key, long defaultValue) {
            SharedPreferences sp = this.getContext().getSharedPreferences(CacheHolder.PREFS_NAME, 0);
            return sp.getLong(key, defaultValue);
        }

        // Default-argument variant of getString: bit 2 of mask means "use null as default".
        public static String getString$default(CacheHolder.SharedPrefsUtils utils, String key, String defaultValue, int mask, Object marker) {
            // Any mask without bit 2 keeps the caller's default, and the marker argument is never
            // read.
            if ((mask & 2) != 0) {
                defaultValue = null;
            }

            return utils.getString(key, defaultValue);
        }

        public final void remove(String key) {
            SharedPreferences sp = this.getContext().getSharedPreferences(CacheHolder.PREFS_NAME, 0);
            SharedPreferences.Editor edit = sp.edit();
            edit.remove(key).apply();
        }

        public final String getString(String key, String defaultValue) {
            SharedPreferences sp = this.getContext().getSharedPreferences(CacheHolder.PREFS_NAME, 0);
            return sp.getString(key, defaultValue);
        }

        public final void setLong(String key, long value) {
            SharedPreferences sp = this.getContext().getSharedPreferences(CacheHolder.PREFS_NAME, 0);
            SharedPreferences.Editor edit = sp.edit();
            edit.putLong(key, value).apply();
        }

        public final void setString(String key, String value) {
            SharedPreferences sp = this.getContext().getSharedPreferences(CacheHolder.PREFS_NAME, 0);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString(key, value).apply();
        }

        public final <T> T getObject(String key, Class<T> clazz) {
            // Mask 2 forces a null default, so a missing key yields null and parsing is skipped.
            String json = getString$default(this, key, (String)null, 2, (Object)null);
            Object result;
            if (json != null) {
                try {
                    // A parse failure is printed and becomes null instead of being thrown to the
                    // caller.
                    result = (new Gson()).fromJson(json, clazz);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }

                return (T) result;
            } else {
                return (T)null;
            }
        }

        /**
         * Takes a reflective Type, so Gson can rebuild generic targets such as a list of some
         * class, which a plain Class token cannot describe.
         */
        public final <T> T getObjectByType(String key, Type type) {
            String json = getString$default(this, key, (String)null, 2, (Object)null);
            Object obj = null;

            if (json != null) {
                try {
                    obj = (new Gson()).fromJson(json, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return (T)obj;
        }

        public final void setBoolean(String key, Boolean value) {
            SharedPreferences sp = this.getContext().getSharedPreferences(CacheHolder.PREFS_NAME, 0);
            SharedPreferences.Editor edit = sp.edit();
            // A null Boolean is stored as false.
            edit.putBoolean(key, value != null ? value.booleanValue() : false).apply();
        }

        public final void setObject(String key, Object value) {
            // If value is null or serialization throws, json stays null, and null is what gets
            // passed to setString.
            String json = null;
            if (value != null) {
                try {
                    json = (new Gson()).toJson(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.setString(key, json);
        }

        public final Context getContext() {
            // Nothing is cached, so every preference call repeats the reflective lookup below.
            Context context = this.getApplication().getApplicationContext();
            return context;
        }

        // Looks up the running Application through the hidden ActivityThread API.
        public final Application getApplication() {
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                // currentActivityThread is static, hence the null receiver.
                Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke((Object)null);
                Method getApplicationMethod = activityThreadClass.getMethod("getApplication");
                Object application = getApplicationMethod.invoke(activityThread);
                if (application != null) {
                    return (Application)application;
                }

                // This throw sits inside the try, but NullPointerException is not one of the
                // caught types, so it propagates straight to the caller.
                throw new NullPointerException("u should init first");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // Reached only after one of the reflection failures above has been printed.
            throw new NullPointerException("u should init first");
        }
    }
}
