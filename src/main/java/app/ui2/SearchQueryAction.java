/*
 * When enabled, recomputes a result list from the current query text and publishes it into a
 * Compose state. invoke reads queryState and builds a ZapPreset from sessionId and the text that
 * je.p_2.m0 produces. It then asks the ZapPresetStore for its options, sorts them through nd.n_2.W
 * with SortComparator(2), and writes the list to resultsState.
 */
package app.ui2;

import app.repo.ZapPresetStore;
import app.repo.ZapPreset;
import java.util.List;

public final class SearchQueryAction implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final ZapPresetStore repository;
    public final androidx.compose.runtime.MutableState resultsState;
    public final androidx.compose.runtime.MutableState queryState;
    public final long sessionId;

    /**
     * The first state argument becomes queryState and the second resultsState; if they were
     * swapped, invoke would cast the results value to String.
     */
    public SearchQueryAction(boolean z, ZapPresetStore sessionStore, long j, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.enabled = z;
        this.repository = sessionStore;
        this.sessionId = j;
        this.queryState = mutableState;
        this.resultsState = mutableState2;
    }

    // Runs the trimmed query against the store and publishes the sorted results.
    @Override
    public final Object invoke() {
        // When disabled, no state is read or written and only Unit is returned.
        if (this.enabled) {
            String strM0 = je.p_2.m0((String) this.queryState.getValue()).toString();
            ZapPreset zapPreset = new ZapPreset(this.sessionId, strM0);
            ZapPresetStore sessionStore = this.repository;
            List listA = sessionStore.optionsFor(zapPreset);
            this.resultsState.setValue(nd.n_2.W(listA, new SortComparator(2)));
        }
        return md.z_2.a;
    }
}
