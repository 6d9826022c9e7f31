/* Stand-in for com.github.mikephil.charting.utils.ObjectPool (a chart library that no registry serves): a pool of
   reusable objects; when empty it makes a share of its capacity anew from its model object. */
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

public final class ObjectPool<T extends ObjectPool.Poolable> {
    /** An object the pool can make more of. */
    public abstract static class Poolable {
        public abstract Poolable instantiate();
    }

    private final List<T> objects = new ArrayList<>();
    private final int capacity;
    private final T modelObject;
    private float replenishPercentage = 1f;

    private ObjectPool(int capacity, T modelObject) {
        this.capacity = capacity;
        this.modelObject = modelObject;
        refill(1f);
    }

    public static <T extends Poolable> ObjectPool<T> create(int capacity, T modelObject) {
        return new ObjectPool<>(capacity, modelObject);
    }

    /** The share (0 to 1) of the capacity made anew when the pool runs empty. */
    public void setReplenishPercentage(float percentage) {
        replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    @SuppressWarnings("unchecked")
    private void refill(float percentage) {
        int count = Math.max(1, (int) (capacity * percentage));
        for (int i = 0; i < count; i++) {
            objects.add((T) modelObject.instantiate());
        }
    }

    public synchronized T get() {
        if (objects.isEmpty()) {
            refill(replenishPercentage);
        }
        return objects.remove(objects.size() - 1);
    }

    public synchronized void recycle(T object) {
        objects.add(object);
    }
}
