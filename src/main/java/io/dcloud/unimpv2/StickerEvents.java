package io.dcloud.unimpv2;

import android.view.View;

/** What a sticker tells its owner. */
public final class StickerEvents {
    private StickerEvents() {
    }

    public interface Callback {
        void onShowing(View sticker);

        void onDismiss(View sticker);

        void onRemove(View sticker);
    }
}
