package app.core;

import android.net.Uri;

import java.util.Map;

/** Content shared from a page, with the attributes that describe where it came from. */
public final class ShareContent {

    /** Size, page, touch point and attribution maps of a shared item. */
    public static final class Attrs {
        public int width;
        public int height;
        public String pageName;
        public float pointX;
        public float pointY;
        public Object event;
        public boolean saveWebViewHistoryItem;
        public Uri historyUrl;
        public Map<String, ? extends Object> launchAttribution;
        public Map<String, ? extends Object> appAttribution;
        public Map<String, ? extends Object> shortcutAttribution;
        public Map<String, ? extends Object> componentAttribution;
        public Map<String, ? extends Object> linkAttribution;
    }
}
