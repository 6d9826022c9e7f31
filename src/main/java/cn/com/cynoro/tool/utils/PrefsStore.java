/*
 * Stores strings, booleans, longs and Gson-serialized objects by key in one Android
 * SharedPreferences file, reached through the static INSTANCE accessor. Every read and write first
 * resolves a Context through getContext, which gets the Application by reflection in
 * getApplication. It then opens the preferences file named by a StringDecoder call, in mode 0
 * (private). The object methods are built on the string ones: putObject writes JSON through
 * putString2, and getObject and getObjectType read it back through getString2.
 */
package cn.com.cynoro.tool.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.core.DefaultConstructorMarker;
import app.core.Intrinsics;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public final class PrefsStore {
    @NonNull2
    public static final String DEFAULT_STRING = StringDecoder.decode("", "");

    /**
     * SharedPreferences 访问门面
     */
    @NonNull2
    public static final PrefsAccessor INSTANCE = new PrefsAccessor(null);

    public static final class PrefsAccessor{
        public PrefsAccessor(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bridge for an omitted default. When bit 2 of mask is set, defaultValue is ignored and
         * null is used: mask 2 calls getString2(key, null), while mask 0 passes defaultValue
         * through. The marker argument is never read.
         */
        public static String getStringDefault(PrefsAccessor accessor, String key, String defaultValue, int mask, Object marker) {
            return accessor.getString2(key, (mask & 2) != 0 ? null : defaultValue);
        }

        /**
         * string值获取
         *
         * @param key          键
         * @param defaultValue 为默认值
         */
        @Nullable2
        public final String getString2(@NonNull2 String key, @Nullable2 String defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            String fallback = defaultValue;
            // The fallback is returned only when the key is absent. If the key holds a value that
            // is not a String, SharedPreferences.getString throws ClassCastException.
            String value = getContext().getSharedPreferences(StringDecoder.decode("", ""), 0).getString(key, fallback);
            return value;
        }


        /**
         * string值保存
         *
         * @param key   键
         * @param value 值
         */
        public final void putString2(@NonNull2 String key, @Nullable2 String value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            SharedPreferences firstSharedPreferences = getContext().getSharedPreferences(StringDecoder.decode("", ""), 0);
            SharedPreferences.Editor ed = firstSharedPreferences.edit();
            // apply() updates the in-memory map at once and writes to disk later, so a following
            // getString2 already sees the value. The Editor treats a null value as removing the
            // key.
            ed.putString(key, value).apply();
        }

        /**
         * 删除对应键值
         *
         * @param key 健
         */
        public final void removeKey(@NonNull2 String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            SharedPreferences firstSharedPreferences = getContext().getSharedPreferences(StringDecoder.decode("", ""), 0);
            SharedPreferences.Editor ed = firstSharedPreferences.edit();
            // Committed with apply() like the puts, so later reads stop seeing the key at once.
            ed.remove(key).apply();
        }

        /**
         * boolean值获取
         *
         * @param key 键
         */
        public final boolean getBoolean2(@NonNull2 String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            // Missing keys read as false and there is no caller default, so a stored false and an
            // absent key look the same.
            boolean value = getContext().getSharedPreferences(StringDecoder.decode("", ""), 0).getBoolean(key, false);
            return value;
        }

        /**
         * boolean值保存
         *
         * @param key   键
         * @param value 值
         */
        public final void putBoolean2(@NonNull2 String key, @Nullable2 Boolean value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            SharedPreferences firstSharedPreferences = getContext().getSharedPreferences(StringDecoder.decode("", ""), 0);
            SharedPreferences.Editor ed = firstSharedPreferences.edit();
            // A null Boolean is stored as false instead of removing the key: putBoolean2(k, null)
            // followed by getBoolean2(k) returns false.
            boolean flag = value != null ? value : false;
            Boolean boxed = flag;
            ed.putBoolean(key, boxed).apply();
        }

        /**
         * long值获取
         *
         * @param key          键
         * @param defaultValue 为默认值
         */

        public final long getLong2(@NonNull2 String key, long defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            long fallback = defaultValue;
            // Returns defaultValue only when the key is absent. A key holding a value that is not
            // a long throws ClassCastException.
            long value = getContext().getSharedPreferences(StringDecoder.decode("", ""), 0).getLong(key, fallback);
            return value;
        }

        /**
         * long值保存
         *
         * @param key   键
         * @param value 值
         */
        public final void putLong2(@NonNull2 String key, long value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            SharedPreferences firstSharedPreferences = getContext().getSharedPreferences(StringDecoder.decode("", ""), 0);
            SharedPreferences.Editor ed = firstSharedPreferences.edit();
            ed.putLong(key, value).apply();
        }

        /**
         * 对象保存
         *
         * @param key   键
         * @param value 值
         */
        public final void putObject(@NonNull2 String key, @Nullable2 Object value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            // json stays null when value is null or when Gson fails to serialize it. putString2
            // then hands null to the Editor, which removes the key rather than keeping the old
            // entry.
            String json = null;
            if (value != null) {
                try {
                    json = new Gson().toJson(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            putString2(key, json);
        }

        /**
         * 对象获取
         */
        @Nullable2
        public final <T> T getObject(@NonNull2 String key, @NonNull2 Class<T> clazz) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode("", ""));
            T result = null;
            // Reads with a null default, so an absent key returns null without parsing. A parse
            // failure is printed and also gives null, so callers cannot tell a missing entry from
            // a malformed one.
            String jsonStr = getString2(key, null);
            if (jsonStr != null) {
                try {
                    result = new Gson().fromJson(jsonStr, clazz);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return result;
        }

        /**
         * 对象获取
         *
         * @param key  键
         * @param type 获取类型
         */
        @Nullable2
        public final <T> T getObjectType(@NonNull2 String key, @NonNull2 Type type) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            Intrinsics.checkNotNullParameter(type, StringDecoder.decode("", ""));

            T result = null;
            String jsonStr = getString2(key, null);
            if (jsonStr != null) {
                try {
                    // Takes a Type, such as a Gson TypeToken's type for a List of some class, for
                    // cases where a Class cannot carry generic arguments. Otherwise it behaves
                    // like getObject.
                    result = new Gson().fromJson(jsonStr, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

        public final Context getContext() {
            // Resolved on every call, never cached, so each preference access repeats the
            // reflective lookup.
            Context context = getApplication().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
            return context;
        }

        /**
         * 通过反射获取 Application
         */
        @NonNull2
        public final Application getApplication() {
            try {
                // Loads a class whose name comes from a decoded string and calls its static
                // no-argument method to get a holder object. It then calls a no-argument method on
                // that holder to get the Application.
                Class<?> holderClass = Class.forName(StringDecoder.decode("", ""));
                Object holder = holderClass.getMethod(StringDecoder.decode("", ""), new Class[0]).invoke(null, new Object[0]);
                Object application = holderClass.getMethod(StringDecoder.decode("", ""), new Class[0]).invoke(holder, new Object[0]);
                if (application != null) {
                    return (Application) application;
                }
                // A null result is thrown as NullPointerException, which none of the catches below
                // handles. A result that is not an Application fails the cast instead.
                throw new NullPointerException(StringDecoder.decode("", ""));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // Reached only after one of the four reflective exceptions was caught and printed, so
            // this method never returns null.
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        public PrefsAccessor() {
        }
    }


}
