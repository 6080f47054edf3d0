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
     * composition, stored in the composer's current slot.
     */
    public static Object j(CoroutineScope scope, Composer composer) {
        // Every caller reads the holder back as f1.w_2 (its a is the scope): the library's
        // CompositionScopedCoroutineScopeCanceller made them throw ClassCastException.
        f1.w_2 canceller = new f1.w_2(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
