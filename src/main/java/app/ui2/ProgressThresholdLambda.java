/*
 * Accumulates drag deltas into a float state and fires a callback once when the accumulated
 * progress first reaches a threshold.
 */
package app.ui2;

import app.nostr2.DmMessage;

public final class ProgressThresholdLambda implements kotlin.jvm.functions.Function1 {

    public final float threshold;
    public final kotlin.jvm.functions.Function1 onReached;
    public final DmMessage target;
    public final androidx.compose.runtime.MutableFloatState animatable;
    public final androidx.compose.runtime.MutableState reachedState;

    public ProgressThresholdLambda(float threshold, kotlin.jvm.functions.Function1 onReached, DmMessage target, androidx.compose.runtime.MutableFloatState animatable, androidx.compose.runtime.MutableState reachedState) {
        this.threshold = threshold;
        this.onReached = onReached;
        this.target = target;
        this.animatable = animatable;
        this.reachedState = reachedState;
    }

    @Override
    public final Object invoke(Object delta) {
        float floatValue = ((Float) delta).floatValue();
        androidx.compose.runtime.MutableFloatState floatState = this.animatable;
        float value = floatValue + floatState.getFloatValue();
        float f = this.threshold;
        // Progress may overshoot the threshold by up to 30%
        float limit = android.support.v4.media.session.b_2.b(value, 0f, f * 1.3f);
        floatState.setFloatValue(limit);
        androidx.compose.runtime.MutableState mutableState = this.reachedState;
        boolean flag = (boolean) mutableState.getValue();
        // Fires only while reachedState is false, so the callback runs at most once until some
        // other code resets it. With threshold 100, stored 90 and delta 15: value 105, upper bound
        // 130, 105 is stored, and since 105 >= 100 the state flips to true and onReached gets
        // target. reachedState must hold a Boolean, or the cast fails.
        if (!flag && limit >= f) {
            mutableState.setValue(true);
            this.onReached.invoke(this.target);
        }
        return md.z_2.a;
    }
}
