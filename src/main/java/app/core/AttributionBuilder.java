/*
 * Packs attribution maps plus optional view size, touch point, page name, event object and
 * web-history settings into one ShareContent.Attrs. buildAttribution does all the copying, and
 * buildAttributionWithDefaults only adjusts one flag from a bit mask before forwarding its
 * arguments in order.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;

import java.util.Map;

public final class AttributionBuilder {

    /**
     * Shared instance; both builders are static, so it carries no state.
     */
    @NonNull2
    public static final AttributionBuilder INSTANCE = new AttributionBuilder();

    @AopMarker
    @NonNull2
    public static final ShareContent.Attrs buildAttribution(
            @NonNull2 Map<String, ? extends Object> componentAttribution,
            @NonNull2 Map<String, ? extends Object> shortcutAttribution,
            @Nullable2 Map<String, ? extends Object> launchAttribution,
            @Nullable2 Map<String, ? extends Object> linkAttribution,
            @Nullable2 Rect rect,
            @Nullable2 String pageName,
            @Nullable2 PointF point,
            @Nullable2 Map<String, ? extends Object> appAttribution,
            @Nullable2 Object event,
            boolean saveWebViewHistoryItem,
            @Nullable2 Uri  historyUrl
            ) {
        // Only these two maps are checked; every other argument may be null and is stored as
        // given.
        Intrinsics2.checkNotNull(componentAttribution, "componentAttribution");
        Intrinsics2.checkNotNull(shortcutAttribution, "shortcutAttribution");

        ShareContent.Attrs itemAttrs = new ShareContent.Attrs();
        // With no rect, width and height keep whatever defaults Attrs starts with; the same holds
        // for pointX and pointY below.
        if(rect != null) {
            itemAttrs.width = rect.width();
            itemAttrs.height = rect.height();
        }
        itemAttrs.pageName = pageName;
        if(point != null) {
            itemAttrs.pointX = point.x;
            itemAttrs.pointY = point.y;
        }
        itemAttrs.event = event;
        itemAttrs.saveWebViewHistoryItem = saveWebViewHistoryItem;
        itemAttrs.historyUrl = historyUrl;

        // Maps are assigned by reference, not copied, so later changes the caller makes to them
        // show up in the returned Attrs.
        itemAttrs.launchAttribution = launchAttribution;
        itemAttrs.appAttribution = appAttribution;
        itemAttrs.shortcutAttribution = shortcutAttribution;
        itemAttrs.componentAttribution = componentAttribution;
        itemAttrs.linkAttribution = linkAttribution;

        return itemAttrs;
    }

    public static ShareContent.Attrs buildAttributionWithDefaults(Map componentAttribution, Map shortcutAttribution, Map superexpose, Map trackKeys, Rect realRect, String realKey, PointF realMetrics, Map errorCode, Object eventType, boolean saveWebViewHistoryItem, Uri historyUrl, int attr, Object ignored) {
        // Only bit 512 of attr is read: attr 512 or 513 forces saveWebViewHistoryItem to false,
        // while attr 1 keeps the caller's value. Arguments pass on by position, so superexpose
        // becomes launchAttribution, trackKeys linkAttribution and errorCode appAttribution.
        if ((attr & 512) != 0) {
            saveWebViewHistoryItem = false;
        }

        return buildAttribution(componentAttribution, shortcutAttribution, superexpose, trackKeys, realRect, realKey, realMetrics, errorCode, eventType, saveWebViewHistoryItem, historyUrl);
    }
}
