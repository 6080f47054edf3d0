/*
 * Renders relay content from an ArrayList and a FeedViewModel2 through RelayListComposables, as a
 * composable two-argument function: kind 0 calls showRelayList, and any other kind calls
 * showRelayListSection, both with the same items and state.
 */
package app.wallet.ui;

import f1.d_2;
import androidx.compose.runtime.Composer;
import app.feed.FeedViewModel2;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.RelayListComposables;

public final class ListItemsContent implements Function2 {
    public final int kind;
    public final ArrayList items;
    public final FeedViewModel2 state;

    public ListItemsContent(ArrayList items, FeedViewModel2 state, int n, int n2) {
        this.kind = n2;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        switch (kind) {
            case 0: {
                // Both branches pass d_2.c0(1) as the flags, whatever changed value the caller
                // supplies.
                int changedFlags = d_2.c0(1);
                RelayListComposables.showRelayList(this.items, this.state, composer2, changedFlags);
                break;
            }
            default: {
                int changedFlags = d_2.c0(1);
                RelayListComposables.showRelayListSection(this.items, this.state, composer2, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
