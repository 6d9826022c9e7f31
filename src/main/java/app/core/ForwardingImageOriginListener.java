/*
 * Sends each image-loaded event to every non-null listener in list order. An exception from one
 * listener is logged and dropped, so the remaining listeners are still called. Dispatch, add and
 * remove all lock the instance, so another thread cannot change the list during a dispatch.
 */
package app.core;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ForwardingImageOriginListener implements ImageOriginListener {
    public static final String TAG = "ForwardingImageOriginListener";
    public final List<ImageOriginListener> listeners;

    /**
     * Copies the set, so call order follows the set's iteration order.
     */
    public ForwardingImageOriginListener(Set<ImageOriginListener> set) {
        this.listeners = new ArrayList<>(set);
    }

    public ForwardingImageOriginListener(ImageOriginListener... initialListeners) {
        this.listeners = new ArrayList<>(initialListeners.length);
        Collections.addAll(this.listeners, initialListeners);
    }

    @Override
    public synchronized void onImageLoaded(String id, int origin, boolean success, @Nullable String detail) {
        int size = this.listeners.size();
        for (int index = 0; index < size; index++) {
            ImageOriginListener imageOriginListener = this.listeners.get(index);
            // Null entries are skipped, since the varargs constructor and addListener do not
            // reject them.
            if (imageOriginListener != null) {
                try {
                    imageOriginListener.onImageLoaded(id, origin, success, detail);
                } catch (Exception e) {
                    FLog.w(TAG, "InternalListener exception in onImageLoaded", e);
                }
            }
        }
    }

    public synchronized void removeListener(ImageOriginListener imageOriginListener) {
        this.listeners.remove(imageOriginListener);
    }

    /**
     * Duplicates are kept: a listener added twice is called twice, and one remove drops only its
     * first occurrence.
     */
    public synchronized void addListener(ImageOriginListener imageOriginListener) {
        this.listeners.add(imageOriginListener);
    }
}
