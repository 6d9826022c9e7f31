package app.core;

import android.content.Context;

/**
 * Opens the settings store of a given name.
 */
public final class StoreFactory {
    private StoreFactory() {
    }

    public static KeyValueStore open(Context context, String name) {
        return new KeyValueStore(context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
