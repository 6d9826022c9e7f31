package app.core;

import java.util.ArrayDeque;
import java.util.Map;

/** The bitmaps still to pre-fill: each size as many times as its count. */
public final class SizeQueue {
    public final ArrayDeque<PreFillSize> sizes = new ArrayDeque<>();

    public SizeQueue(Map<PreFillSize, Integer> counts) {
        for (Map.Entry<PreFillSize, Integer> entry : counts.entrySet()) {
            for (int i = 0; i < entry.getValue(); i++) {
                sizes.add(entry.getKey());
            }
        }
    }

    public boolean isEmpty() {
        return sizes.isEmpty();
    }

    public PreFillSize remove() {
        return sizes.remove();
    }
}
