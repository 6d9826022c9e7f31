/*
 * Gives typefaces by family and style from one process-wide cache. An asset font is tried first,
 * with the system family as the fallback. Calls are synchronized, so each key is built at most
 * once.
 */
package app.core;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Typefaces by family and style: the app's font assets (fonts/FAMILY.ttf or .otf) first, else the system's. */
public final class FontManager {
    private static final FontManager INSTANCE = new FontManager();

    private final Map<String, Typeface> cache = new HashMap<>();

    private FontManager() {
    }

    public static FontManager getInstance() {
        return INSTANCE;
    }

    public synchronized Typeface getTypeface(String fontFamily, int style, AssetManager assets) {
        // Key example: family "Roboto" with style 1 gives "Roboto#1", so each style of a family is
        // cached on its own.
        String key = fontFamily + "#" + style;
        Typeface typeface = cache.get(key);
        if (typeface == null) {
            Typeface family = fromAssets(fontFamily, assets);
            // The style is applied on top of the asset family. Otherwise the system resolves the
            // name.
            typeface = family != null ? Typeface.create(family, style) : Typeface.create(fontFamily, style);
            cache.put(key, typeface);
        }
        return typeface;
    }

    private static Typeface fromAssets(String fontFamily, AssetManager assets) {
        for (String extension : new String[] {".ttf", ".otf"}) {
            try {
                // createFromAsset throws a RuntimeException for a missing asset, so ".otf" is
                // tried next.
                return Typeface.createFromAsset(assets, "fonts/" + fontFamily + extension);
            } catch (RuntimeException missing) {
                // not among the assets under this extension
            }
        }
        return null;
    }
}
