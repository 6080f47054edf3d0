/*
 * Holds the inputs of FeedItemRenderer.renderSnippet and replays them when invoked with a
 * Composer, in the two-argument form Compose uses for restartable content. Every kind runs the
 * same call, so kind does not change the result.
 */
package app.wallet.ui;

import kotlin.Unit;
import f1.d_2;
import androidx.compose.runtime.Composer;
import app.nostr2.Info;
import app.repo.EventRepository2;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
    public final int kind;
    public final Info source;
    public final EventRepository2 store;
    public final Function2 next;
    public final int arg1;
    public final int arg2;

    public DispatchAction(Info source, EventRepository2 store, Function2 next, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.source = source;
        this.store = store;
        this.next = next;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // arg1 is ORed with 1 before the changed flags are computed, so bit 0 is always set; the
        // incoming Integer is unboxed but otherwise unused.
        int changed = d_2.normalizeChangedFlags(this.arg1 | 1);
        switch (this.kind) {
            case 0:
                // arg2 passes through untouched as the final argument.
                FeedItemRenderer.renderSnippet(source, store, next, composer, changed, this.arg2);
                break;
            case 1:
                FeedItemRenderer.renderSnippet(source, store, next, composer, changed, this.arg2);
                break;
            case 2:
                FeedItemRenderer.renderSnippet(source, store, next, composer, changed, this.arg2);
                break;
            default:
                FeedItemRenderer.renderSnippet(source, store, next, composer, changed, this.arg2);
                break;
        }
        return Unit.INSTANCE;
    }
}
