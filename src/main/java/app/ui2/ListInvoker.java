/*
 * Re-runs one of four composables from stored arguments, packing four different argument lists
 * into one set of loosely typed fields. Each constructor fixes mode to 0, 1, 2 or 3 and fills the
 * fields in its own layout; the field names don't describe their contents. invoke casts each field
 * back to the type that mode's target expects: EventRow, InputField, ReplyPreview, or
 * ProfileTabsScaffold for any other mode.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.nostr2.NostrEvent;
import app.nostr2.ProfileData;
import app.repo.EventRepository2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class ListInvoker implements Function2 {
    public final int mode;
    public final Object name;
    public final Object items;
    public final kotlin.jvm.functions.Function1 first;
    public final kotlin.jvm.functions.Function1 second;
    public final Object handler;
    public final Object target;
    public final int flags;
    /**
     * Mode 0 layout: the event goes to name, the items map to items, the user map to handler, and
     * the two Function1 values to first and second. The Modifier goes to target, and flags is a
     * plain int argument for EventRow, not a changed mask.
     */
    public ListInvoker(NostrEvent name, Map items, int flags, Map user, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 target, Modifier first, int ignored) {
        this.mode = 0;
        this.name = name;
        this.items = items;
        this.flags = flags;
        this.handler = user;
        this.first = handler;
        this.second = target;
        this.target = first;
    }
    /**
     * Mode 1 layout: the profile goes to handler, the map parameter named flags to items, the
     * Modifier parameter named items to target, and changedFlags to flags.
     */
    public ListInvoker(String name, ProfileData profile, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 target, Map flags, Modifier items, int changedFlags) {
        this.mode = 1;
        this.name = name;
        this.handler = profile;
        this.first = handler;
        this.second = target;
        this.items = flags;
        this.target = items;
        this.flags = changedFlags;
    }
    /**
     * Mode 2 is the only layout that puts a repository, rather than a Modifier or a function, into
     * target.
     */
    public ListInvoker(String name, ProfileData profile, EventRepository2 repo, kotlin.jvm.functions.Function1 mutator, kotlin.jvm.functions.Function1 onSelect, Map items, int flags) {
        this.mode = 2;
        this.name = name;
        this.handler = profile;
        this.target = repo;
        this.first = mutator;
        this.second = onSelect;
        this.items = items;
        this.flags = flags;
    }
    /**
     * Mode 3 keeps the content Function2 in handler and the Function0 action in target, and the
     * default branch reads them back from there.
     */
    public ListInvoker(String name, List items, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function1 onLogin, Function2 content, Function0 action, int changedFlags) {
        this.mode = 3;
        this.name = name;
        this.items = items;
        this.first = onBack;
        this.second = onLogin;
        this.handler = content;
        this.target = action;
        this.flags = changedFlags;
    }
    @Override
    public Object invoke(Object p0, Object p22) {
        switch (mode) {
            // Mode 0 passes flags to EventRow as data and uses a fixed updateChangedFlags(1);
            // modes 1 to 3 instead force the lowest bit of flags on for the changed value.
            case 0: { final NostrEvent event = (NostrEvent) this.name; final Map cl = (Map) this.items; final Map cb = (Map) this.handler; final Modifier m = (Modifier) this.target; Composer composer = (Composer) p0; ((Integer) p22).getClass(); final int cVal = RecomposeScopeImplKt.updateChangedFlags(1); app.ui.EventRows.EventRow(event, cl, this.flags, cb, this.first, this.second, m, composer, cVal); break; }
            case 1: { final String targetEvent = (String) this.name; final ProfileData handler = (ProfileData) this.handler; final Map items = (Map) this.items; final Modifier m = (Modifier) this.target; Composer composer = (Composer) p0; ((Integer) p22).getClass(); app.wallet.ui.FeedItemRenderer.InputField(targetEvent, handler, this.first, this.second, items, m, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); break; }
            case 2: { final String replyText = (String) this.name; final ProfileData reply = (ProfileData) this.handler; final EventRepository2 items = (EventRepository2) this.target; final Map related = (Map) this.items; Composer composer = (Composer) p0; ((Integer) p22).getClass(); app.wallet.ui.FeedItemRenderer.ReplyPreview(replyText, reply, items, this.first, this.second, related, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); break; }
            default: { final String user = (String) this.name; final List tabs = (List) this.items; final Function2 onBack = (Function2) this.handler; final Function0 onLogin = (Function0) this.target; Composer composer = (Composer) p0; ((Integer) p22).intValue(); app.ui.ProfileScreensKt.ProfileTabsScaffold(user, tabs, this.first, this.second, onBack, onLogin, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); break; }
        }
        return Unit.INSTANCE;
    }
}
