/*
 * Hands the stored coroutine scope and a freshly built ResolveUrlCoroutine, made from the stored
 * context and label, to ne.c0_2.w on each invoke(), then returns Unit.
 */
package app.ui2;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements Function0 {
    // Selects which coroutine variant invoke() launches.
    public final int item;
    public final CoroutineScope scope;
    public final Context context;
    public final String label;

    public LaunchAction(CoroutineScope coroutineScope, Context context, String str, int item) {
        this.item = item;
        this.scope = coroutineScope;
        this.context = context;
        this.label = str;
    }

    @Override // be.Function0
    public final Object invoke() {
        switch (this.item) {
            case 0:
                // Item 0 builds ResolveUrlCoroutine variant 2 and every other item builds variant
                // 4; either way, each call creates a new coroutine object.
                ne.c0_2.w(this.scope, null, null, new ResolveUrlCoroutine(this.context, this.label, null, 2), 3);
                break;
            default:
                ne.c0_2.w(this.scope, null, null, new ResolveUrlCoroutine(this.context, this.label, null, 4), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
