/*
 * Re-invokes PublicationDialogs.showEventDialog with a stored event, repository, callback and
 * flags value. It takes the two-argument Function2 form, which the Compose runtime calls with a
 * Composer and an int. The constructor stores every argument, and invoke casts the first argument
 * to Composer and derives the changed value from the stored flags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.nostr2.NostrEvent;
import app.repo.EventRepository2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BatchInvoker implements Function2 {
    public final int mode;
    public final NostrEvent source;
    public final EventRepository2 target;
    public final Function0 callback;
    public final int flags;
    public BatchInvoker(NostrEvent source, EventRepository2 target, Function0 callback, int flags, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.callback = callback;
        this.flags = flags;
    }
    @Override
    public Object invoke(Object p0, Object s) {
        Composer composer = (Composer) p0;
        ((Integer) s).intValue();
        // All four branches make the same call, so mode has no effect on the outcome; each forces
        // the lowest bit of flags on and passes the result through updateChangedFlags.
        switch (mode) {
            case 0: { final int cVal = RecomposeScopeImplKt.updateChangedFlags(flags | 1); app.ui.PublicationDialogs.showEventDialog(source, target, callback, composer, cVal); break; }
            case 1: { final int cVal = RecomposeScopeImplKt.updateChangedFlags(flags | 1); app.ui.PublicationDialogs.showEventDialog(source, target, callback, composer, cVal); break; }
            case 2: { final int cVal = RecomposeScopeImplKt.updateChangedFlags(flags | 1); app.ui.PublicationDialogs.showEventDialog(source, target, callback, composer, cVal); break; }
            default: { final int cVal = RecomposeScopeImplKt.updateChangedFlags(flags | 1); app.ui.PublicationDialogs.showEventDialog(source, target, callback, composer, cVal); break; }
        }
        return Unit.INSTANCE;
    }
}
