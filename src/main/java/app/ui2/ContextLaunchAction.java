/*
 * Click callback that launches a ResolveUrlCoroutine in the captured scope with the captured
 * context and string. The two constructors differ in argument order, and each fixes the variant.
 * The (scope, context, string) form sets 0: it always launches and passes mode 0 to the coroutine.
 * The (string, scope, context) form sets 1: it launches only for a non-null string and passes mode
 * 1.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

public final class ContextLaunchAction implements Function0 {

    // 0 always launches, 1 launches only when content is present.
    public final int variant;

    public final String content;

    public final CoroutineScope scope;

    public final Context context;

    public ContextLaunchAction(final String str, final CoroutineScope coroutineScope, final Context context) {
        this.variant = 1;
        this.content = str;
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ne.c0_2.w(this.scope, null, null, new ResolveUrlCoroutine(this.context, this.content, null, 0), 3);
                return Unit.INSTANCE;
            default:
                String str = this.content;
                // With a null string, variant 1 does nothing and just returns Unit.
                if (str != null) {
                    ne.c0_2.w(this.scope, null, null, new ResolveUrlCoroutine(this.context, str, null, 1), 3);
                }
                return Unit.INSTANCE;
        }
    }

    public ContextLaunchAction(final CoroutineScope coroutineScope, final Context context, final String str) {
        this.variant = 0;
        this.scope = coroutineScope;
        this.context = context;
        this.content = str;
    }
}
