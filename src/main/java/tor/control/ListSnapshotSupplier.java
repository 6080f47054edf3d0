/*
 * Function0 with two behaviours, chosen by which constructor was used. Kind 0 builds a
 * LinkedHashSet, lets the function from PlayerControls.W0() fill it, and returns p9_2.c of the
 * set. Kind 1 calls Analytics.n and then may drop the entry at position value from the list in
 * Analytics.T, publishing the changed list through k. The index field holds whichever owner object
 * was given.
 */
package tor.control;

import app.base.p9_2;
import app.feed.Analytics;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.media.PlayerControls;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import nd.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class ListSnapshotSupplier implements Function0 {
    public final int kind;
    public final Object index;
    public final int value;

    public ListSnapshotSupplier(int value, PlayerControls playerControls) {
        this.kind = 0;
        this.value = value;
        this.index = playerControls;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PlayerControls playerControls = (PlayerControls) this.index;
                int capacity;
                // The capacity is value + 1 with load factor 1.0, floored at 1. For example, value
                // 5 gives 6, while value -3 gives -2 and falls back to 1, as does
                // Integer.MAX_VALUE after it overflows.
                LinkedHashSet set = new LinkedHashSet<>((capacity = this.value + 1) >= 1 ? capacity : 1, 1.0F);
                playerControls.W0().invoke(set);
                return p9_2.c(set);
            }
            default: {
                Analytics analytics = (Analytics) this.index;
                analytics.n();
                MutableStateFlow mutableStateFlow = analytics.T;
                // Removes the entry at the index only while more than two entries remain.
                if (((List) mutableStateFlow.getValue()).size() > 2) {
                    int iIntValue = this.value;
                    // With 3 entries and value 1, the entry at 1 is removed from the list that d0
                    // returns, and that list is passed to k. Value 3 or -1 leaves the flow
                    // untouched.
                    if (iIntValue >= 0 && iIntValue < ((Collection) mutableStateFlow.getValue()).size()) {
                        ArrayList arrayListD0 = CollectionUtils.d0((Collection) mutableStateFlow.getValue());
                        arrayListD0.remove(iIntValue);
                        mutableStateFlow.k(null, arrayListD0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ListSnapshotSupplier(Analytics analytics, int value) {
        this.kind = 1;
        this.index = analytics;
        this.value = value;
    }
}
