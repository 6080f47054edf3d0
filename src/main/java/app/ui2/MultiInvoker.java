/*
 * Re-runs one of five composables chosen by mode, storing five untyped values plus one int and
 * casting them back at call time. Neither constructor checks types, so the mode a caller gives
 * must match the values it supplies. The int named count is a plain argument in modes 0 and 3, and
 * the source of the changed value in the other modes.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.feed.Account;
import app.repo.SerializableFollowSet;
import app.nostr2.NostrEvent;
import app.repo.EventRepository2;
import app.repo.ContactRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import java.util.Set;

public final class MultiInvoker implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final int count;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Takes count third and types the fourth and fifth values as kotlin.Function; the int just
     * before mode is discarded.
     */
    public MultiInvoker(Object target, Object user, int count, Object third, kotlin.Function fourth, kotlin.Function fifth, int ignored, int mode) {
        this.mode = mode;
        this.first = target;
        this.second = user;
        this.count = count;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    /**
     * Takes the five values first and count just before mode, filling the same fields as the other
     * constructor.
     */
    public MultiInvoker(Object target, Object user, Object third, Object fourth, Object fifth, int count, int mode) {
        this.mode = mode;
        this.first = target;
        this.second = user;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.count = count;
    }
    @Override
    public Object invoke(Object p0, Object p22) {
        switch (mode) {
            // Mode 0 reads an event, two maps and two Function1 values, passes count to EventRow
            // as data, and supplies Modifier.Companion itself as the modifier.
            case 0: { final NostrEvent ev = (NostrEvent) this.first; final Map result = (Map) this.second; final Map user = (Map) this.third; final kotlin.jvm.functions.Function1 raw = (kotlin.jvm.functions.Function1) this.fourth; final kotlin.jvm.functions.Function1 field = (kotlin.jvm.functions.Function1) this.fifth; Composer composer = (Composer) p0; ((Integer) p22).getClass(); final int cVal = RecomposeScopeImplKt.updateChangedFlags(1); app.ui.EventRows.EventRow(ev, result, this.count, user, raw, field, Modifier.Companion, composer, cVal); break; }
            // Mode 1 forwards the five slots to x7.m_2.d and forces the lowest bit of count on for
            // the changed value.
            case 1: { final Modifier modifier = (Modifier) this.first; final x7.k name = (x7.k) this.second; final String initial = (String) this.third; final r1.d_2 seed = (r1.d_2) this.fourth; final o2.j_2 fn = (o2.j_2) this.fifth; Composer composer = (Composer) p0; ((Integer) p22).getClass(); x7.m_2.d(modifier, name, initial, seed, fn, composer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1)); break; }
            // Mode 2 passes a contact repository, an event repository, a set and two callbacks to
            // bookmarkSetList.
            case 2: { final ContactRepository raw = (ContactRepository) this.first; final EventRepository2 repo2 = (EventRepository2) this.second; final Set set = (Set) this.third; final kotlin.jvm.functions.Function1 fn = (kotlin.jvm.functions.Function1) this.fourth; final Function0 updater = (Function0) this.fifth; Composer composer = (Composer) p0; ((Integer) p22).intValue(); app.ui.ProfileSectionsKt.bookmarkSetList(raw, repo2, set, fn, updater, composer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1)); break; }
            // Mode 3 passes count to SubscriptionCard as data and uses a fixed changed value
            // instead of one derived from count.
            case 3: { final SerializableFollowSet sub = (SerializableFollowSet) this.first; final EventRepository2 repo2 = (EventRepository2) this.second; final Function0 rebuild = (Function0) this.third; final Function0 cleanup = (Function0) this.fourth; final Function0 recycle = (Function0) this.fifth; Composer composer = (Composer) p0; ((Integer) p22).getClass(); final int cVal = RecomposeScopeImplKt.updateChangedFlags(196609); app.ui.SubscriptionScreens.SubscriptionCard(sub, repo2, this.count, rebuild, cleanup, recycle, composer, cVal); break; }
            // Any mode other than 0 to 3 lands here and treats the five slots as an Account and
            // four Function0 callbacks.
            default: { final Account account = (Account) this.first; final Function0 translate = (Function0) this.second; final Function0 detail = (Function0) this.third; final Function0 fetch = (Function0) this.fourth; final Function0 copy = (Function0) this.fifth; Composer composer = (Composer) p0; ((Integer) p22).getClass(); final int cVal = RecomposeScopeImplKt.updateChangedFlags(this.count | 1); app.wallet.ui.FocusDefaults.AccountMenu(account, translate, detail, fetch, copy, composer, cVal); break; }
        }
        return Unit.INSTANCE;
    }
}
