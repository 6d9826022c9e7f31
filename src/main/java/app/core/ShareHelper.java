package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/** Hands text or a picture to the user: the clipboard, or the system share sheet. */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    /** Shares bitmap as an image through the share sheet titled title. */
    public static void shareBitmap(Activity activity, Bitmap bitmap, String title) {
        String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, null);
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
