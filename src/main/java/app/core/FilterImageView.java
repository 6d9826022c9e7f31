/*
 * Holds the settings for an image filter primitive view: an href naming a cached bitmap, and a
 * filter region whose x, y, width and height arrive as Dynamic values. Each setter stores its
 * value and then calls invalidate, so the view is redrawn with the new settings. The static
 * resolveBitmap chooses the bitmap from a cache keyed by href.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.FilterRegion;

import app.core.SvgFilterPrimitiveView;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public class FilterImageView extends SvgFilterPrimitiveView {

    public final FilterRegion filterRegion = new FilterRegion();
    public String href;

    public FilterImageView(ReactContext reactContext) {
        super(reactContext);
    }

    public Bitmap loadBitmap(HashMap<String, Bitmap> cache, Bitmap srcBmp) {
        return null;
    }

    /**
     * Falls back to srcBmp when href is null or has no cache entry; e.g. href "a" with an empty
     * cache returns srcBmp, while a cached "a" is returned in its place.
     */
    public static Bitmap resolveBitmap(HashMap<String, Bitmap> cache, Bitmap srcBmp, String href) {
        Bitmap bmp = href != null ? cache.get(href) : null;
        if (bmp == null) {
            bmp = srcBmp;
        }
        return bmp;
    }

    @Override
    public void saveDefinition() {}

    public void setHref(String href) {
        this.href = href;
        invalidate();
    }

    public String getHref() {
        return this.href;
    }

    public void setRegionWidth(Dynamic width) {
        this.filterRegion.setWidth(width);
        invalidate();
    }

    public void setRegionX(Dynamic x) {
        this.filterRegion.setX(x);
        invalidate();
    }

    public void setRegionY(Dynamic y) {
        this.filterRegion.setY(y);
        invalidate();
    }

    public void setRegionHeight(Dynamic height) {
        this.filterRegion.setHeight(height);
        invalidate();
    }
}
