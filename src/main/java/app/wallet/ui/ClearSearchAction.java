/*
 * Zero-argument callback that resets a search: whatever classId it holds, invoke writes an empty
 * string into the shared query state, then calls j(null) on the Account's searchResults and
 * searchStatus, and returns the kotlin.Unit value md.z_2.a.
 */
package app.wallet.ui;

import app.feed.Account;

public final class ClearSearchAction implements kotlin.jvm.functions.Function0 {

    public final int classId;
    public final Account viewModel;
    public final androidx.compose.runtime.MutableState queryState;

    public ClearSearchAction(
            Account account,
            androidx.compose.runtime.MutableState queryState,
            int i
    ) {
        this.classId = i;
        this.viewModel = account;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = md.z_2.a;
        // Both branches make the same three writes in the same order, so classId 0 and any other
        // value behave alike.
        switch (classId) {
            case 0:
                this.queryState.setValue("");
                this.viewModel.searchResults.j(null);
                this.viewModel.searchStatus.j(null);
                return unit;
            default:
                float spacing = ScreenDefaults.spacing;
                this.queryState.setValue("");
                this.viewModel.searchResults.j(null);
                this.viewModel.searchStatus.j(null);
                return unit;
        }
    }
}
