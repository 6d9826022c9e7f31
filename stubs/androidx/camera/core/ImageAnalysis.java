/* Stand-in for AndroidX CameraX: the image-analysis use case. It keeps the analyzer and executor it is
   given; with no camera bound here no ImageProxy frame ever reaches the analyzer. */
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    /** Keep only the newest frame while the analyzer is busy. */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    /** Queue frames while the analyzer is busy. */
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    /** Receives each camera frame; it must close the image when done. */
    public interface Analyzer {
        void analyze(@NonNull ImageProxy image);
    }

    private final int backpressureStrategy;
    @Nullable
    private Executor executor;
    @Nullable
    private Analyzer analyzer;

    ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public void setAnalyzer(@NonNull Executor executor, @NonNull Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    @Nullable
    public Executor getBackgroundExecutor() {
        return executor;
    }

    @Nullable
    public Analyzer getAnalyzer() {
        return analyzer;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }
}
