/*
 * Wraps the arguments of RelayScreenKt2.RelayListContent into a two-argument function, so the list
 * content can be drawn later with only a Composer. The items, the loading flag, the Identifiable
 * state, the FollowList and four callbacks are captured at construction and passed through
 * unchanged on each call.
 */
package app.wallet.ui;

import md.z_2;
import app.feed.Identifiable;
import app.repo.FollowList;
import app.ui.RelayScreenKt2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;

public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final List items;
    public final boolean isLoading;
    public final Identifiable state;
    public final FollowList followList;
    public final Function1 onPrimary;
    public final Function1 onEnable;
    public final Function1 onSecondary;
    public final Function0 onDismiss;

    public DialogContentLambda(List list, boolean z, Identifiable identifiable, FollowList followList, Function1 callback, Function1 callback2, Function1 callback3, Function0 action, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.isLoading = z;
        this.state = identifiable;
        this.followList = followList;
        this.onPrimary = callback;
        this.onEnable = callback2;
        this.onSecondary = callback3;
        this.onDismiss = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three kinds, 0, 1 and any other value, make the identical call, so kind does not
        // change what is drawn. Each passes the fixed value 1 through d_2.c0 rather than a stored
        // changed value.
        switch (this.kind) {
            case 0:
                // The first argument is cast to Composer, so calling with anything else throws
                // ClassCastException. The second argument is ignored.
                Composer composer2 = (Composer) obj;
                RelayScreenKt2.RelayListContent(this.items, this.isLoading, this.state, this.followList, this.onPrimary, this.onEnable, this.onSecondary, this.onDismiss, composer2, d_2.c0(1));
                kotlin.Unit unit = z_2.a;
                return unit;
            case 1:
                Composer composer22 = (Composer) obj;
                RelayScreenKt2.RelayListContent(this.items, this.isLoading, this.state, this.followList, this.onPrimary, this.onEnable, this.onSecondary, this.onDismiss, composer22, d_2.c0(1));
                kotlin.Unit unit2 = z_2.a;
                return unit2;
            default:
                Composer composer23 = (Composer) obj;
                RelayScreenKt2.RelayListContent(this.items, this.isLoading, this.state, this.followList, this.onPrimary, this.onEnable, this.onSecondary, this.onDismiss, composer23, d_2.c0(1));
                kotlin.Unit unit3 = z_2.a;
                return unit3;
        }
    }
}
