/*
 * Holds a confidence and a label taken from a Kotlin Pair; a first value that is not a Float or a
 * second that is not a String throws ClassCastException.
 */
package app.base;

import app.flow.LabelOutput;

public final class LabelResult {
    public final Float confidence;

    public final String label;

    public LabelResult(kotlin.Pair pattern) {
        this.confidence = (Float) pattern.getFirst();

        this.label = (String) pattern.getSecond();
    }
}
