package app.core;

import android.net.Uri;

public final class MediaUriUtils {
    public static final int MAX_HEIGHT = 384;
    public static final int MAX_WIDTH = 512;

    public static boolean isImage(Uri uri) {
        return isMediaUri(uri) && !hasVideoSegment(uri);
    }

    public static boolean isVideo(Uri uri) {
        return isMediaUri(uri) && hasVideoSegment(uri);
    }

    public static boolean isWithinBounds(int i, int i2) {
        // Integer.MIN_VALUE counts as unknown and fails; 512 by 384 passes, 640 by 480 fails.
        return (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > MAX_WIDTH || i2 > MAX_HEIGHT) ? false : true;
    }

    public static boolean hasVideoSegment(Uri uri) {
        // Not null-safe; isImage and isVideo reach it only after isMediaUri passes, through
        // short-circuit evaluation.
        return uri.getPathSegments().contains("video");
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
