package ba;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;

/** compose-runtime's Effects file (EffectsKt), as rememberCoroutineScope's inlined body calls it. */
public final class b0_2 {
    private b0_2() {
    }

    /**
     * The remembered part of rememberCoroutineScope(): a scope tied to the composition, wrapped so
     * that it is cancelled when it leaves the composition, stored in the composer's current slot.
     */
    public static Object j(CoroutineContext context, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller =
                new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(context, composer));
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
