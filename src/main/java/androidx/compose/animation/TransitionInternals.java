package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * animation's transition classes that are internal to the library (EnterTransitionImpl and
 * ExitTransitionImpl are private to their file, so this sits in their package), for
 * the joins x.q0_2, x.s0_2, x.f0_2 and x.g0_2 whose callers build transitions from their parts.
 */
public final class TransitionInternals {
    private TransitionInternals() {
    }

    /** Slide(slideOffset, animationSpec). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object slide(Function1 slideOffset, FiniteAnimationSpec animationSpec) {
        return new Slide(slideOffset, animationSpec);
    }

    /** TransitionData(fade, slide, changeSize, scale, hold, effectsMap); hold false and no effects where the mask says default. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object transitionData(Object fade, Object slide, Object changeSize, Object scale, Object effects,
            int defaults) {
        Map map = (defaults & 32) != 0 || effects == null ? Collections.emptyMap() : (Map) effects;
        return new TransitionData((defaults & 1) != 0 ? null : (Fade) fade, (defaults & 2) != 0 ? null : (Slide) slide,
                (defaults & 4) != 0 ? null : (ChangeSize) changeSize, (defaults & 8) != 0 ? null : (Scale) scale, false,
                map);
    }

    /** EnterTransitionImpl(data). */
    public static EnterTransition enter(Object data) {
        return new EnterTransitionImpl((TransitionData) data);
    }

    /** ExitTransitionImpl(data). */
    public static ExitTransition exit(Object data) {
        return new ExitTransitionImpl((TransitionData) data);
    }
}
