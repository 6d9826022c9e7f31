/*
 * Describes one bitmap size to pre-fill, read through getters; PreFillTask takes its width, height
 * and config to create bitmaps. The nested Builder fixes width and height at construction and lets
 * config be set before build.
 */
package app.core;

import android.graphics.Bitmap;

/** A bitmap size to pre-fill the pool with, and its share (weight) of the memory to fill. */
public final class PreFillSize {
    public final int width;
    public final int height;
    public final Bitmap.Config config;
    public final int weight;

    public PreFillSize(int width, int height, Bitmap.Config config, int weight) {
        this.width = width;
        this.height = height;
        this.config = config;
        this.weight = weight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getWeight() {
        return weight;
    }

    public static final class Builder {
        public final int width;
        public final int height;
        public Bitmap.Config config;
        /**
         * Each built size gets weight 1 unless this public field is assigned first.
         */
        public int weight = 1;

        public Builder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public Bitmap.Config getConfig() {
            return config;
        }

        public Builder setConfig(Bitmap.Config config) {
            this.config = config;
            return this;
        }

        public PreFillSize build() {
            // The config stays null when setConfig was never called.
            return new PreFillSize(width, height, config, weight);
        }
    }
}
