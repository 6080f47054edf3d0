package ba;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

/** compose-runtime's Effects file (EffectsKt), as rememberCoroutineScope's inlined body calls it. */
public final class b0_2 {
    private b0_2() {
    }

    /**
     * The remembered part of rememberCoroutineScope(): the composition's coroutine scope (made by
     * f1.d_2.B, createCompositionCoroutineScope) wrapped so that it is cancelled when it leaves the
     * composition, stored in the composer's current slot. The wrapper is f1.w_2 (the library's
     * CompositionScopedCoroutineScopeCanceller under the name its callers cast the slot to).
     */
    public static Object j(CoroutineScope scope, Composer composer) {
        f1.w_2 canceller = new f1.w_2(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
