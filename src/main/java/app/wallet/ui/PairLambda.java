/*
 * Holds a no-argument function and a three-argument function. Depending on kind, it passes them
 * with the composer to ChatMessageViews.inviteSheet (kind 0) or to ActionBarComposables.ActionBar
 * (kind 1). The two constructors differ only in argument order, and that order is how a caller
 * picks the kind.
 */
package app.wallet.ui;

import app.ui.ActionBarComposables;

/**
 * Composable lambda calling one of two composables with the captured
 * callback and content; {@link #kind} selects which one.
 */
public final class PairLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final kotlin.jvm.functions.Function0 label;
    public final kotlin.jvm.functions.Function3 action;

    /**
     * Kind 0 takes label first; the kind 1 constructor takes action first.
     */
    public PairLambda(kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function3 action, int ignored) {
        this.kind = 0;
        this.label = label;
        this.action = action;
    }

    public PairLambda(kotlin.jvm.functions.Function3 action, kotlin.jvm.functions.Function0 label, int ignored) {
        this.kind = 1;
        this.action = action;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ((Integer) integer).intValue();
                // inviteSheet receives f1.d_2.c0(7) as its first argument, while ActionBar
                // receives f1.d_2.c0(49).
                ChatMessageViews.inviteSheet(f1.d_2.c0(7), label, action, c);
                return md.z_2.a;
            }
            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ((Integer) integer).intValue();
                ActionBarComposables.ActionBar(f1.d_2.c0(49), label, action, c);
                return md.z_2.a;
            }
        }
    }
}
