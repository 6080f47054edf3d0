/*
 * Stand-in for CameraX's ImageAnalysis (CameraX is not served and needs a camera device): keeps
 * the analyzer and its executor; frames reach it through deliver(), which a camera would call.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(Builder builder) {
        this.backpressureStrategy = builder.backpressureStrategy;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    public Analyzer getAnalyzer() {
        return analyzer;
    }

    /** Hands one frame to the analyzer on its executor; without an analyzer the frame is closed. */
    public void deliver(ImageProxy image) {
        Analyzer current = analyzer;
        Executor currentExecutor = executor;
        if (current == null || currentExecutor == null) {
            image.close();
            return;
        }
        currentExecutor.execute(() -> current.analyze(image));
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public Builder setTargetResolution(android.util.Size resolution) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
