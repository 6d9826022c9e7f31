/*
 * Holds one sticker view's selected flag and its callback list. show and dismiss act only when the
 * flag actually changes: they redraw the view and notify every callback. remove dismisses the
 * sticker, sends onRemove, then detaches the view from a ViewGroup parent.
 */
package io.dcloud.unimpv2;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a sticker view's selected state and its callbacks: showing, dismissing and removing it tell
 * every registered callback.
 */
public final class StickerHelper {
    private final View view;
    private final List<StickerEvents.Callback> callbacks = new ArrayList<>();
    private final RectF frame = new RectF();
    private boolean showing;

    public StickerHelper(View view) {
        this.view = view;
    }

    public boolean show() {
        if (showing) {
            return false;
        }
        showing = true;
        view.invalidate();
        // The loop iterates over a copy, so a callback may register or unregister during
        // notification without a ConcurrentModificationException.
        for (StickerEvents.Callback callback : new ArrayList<>(callbacks)) {
            callback.onShowing(view);
        }
        return true;
    }

    public boolean dismiss() {
        if (!showing) {
            return false;
        }
        showing = false;
        view.invalidate();
        for (StickerEvents.Callback callback : new ArrayList<>(callbacks)) {
            callback.onDismiss(view);
        }
        return true;
    }

    public void remove() {
        // Dismissing first means callbacks get onDismiss, if the sticker was showing, before
        // onRemove.
        dismiss();
        for (StickerEvents.Callback callback : new ArrayList<>(callbacks)) {
            callback.onRemove(view);
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public RectF getFrame() {
        // The frame is rebuilt from the view's current position and size on each call. The same
        // RectF is reused, so a caller that keeps it sees it change on the next call.
        frame.set(view.getX(), view.getY(), view.getX() + view.getWidth(), view.getY() + view.getHeight());
        return frame;
    }

    public void registerCallback(StickerEvents.Callback callback) {
        // Duplicates are ignored, so each callback is told once per event.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(StickerEvents.Callback callback) {
        callbacks.remove(callback);
    }
}
