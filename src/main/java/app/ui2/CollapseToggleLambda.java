/*
 * Bundles a coroutine scope, a pager state and an index into a no-argument action; invoke passes
 * the scope to ne.c0_2.w with a new k0.a0_2 built from the pager state and index, and returns
 * Unit.
 */
package app.ui2;

public final class CollapseToggleLambda implements kotlin.jvm.functions.Function0 {

    // Selects which of the two launched tasks invoke uses
    public final int variant;
    /**
     * Despite the name, this holds the coroutine scope, and collapseState holds the pager state.
     */
    public final kotlinx.coroutines.CoroutineScope listState;
    public final androidx.compose.foundation.pager.PagerState collapseState;
    public final int index;

    public CollapseToggleLambda(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.pager.PagerState collapseState, int index, int i) {
        this.variant = i;
        this.listState = coroutineScope;
        this.collapseState = collapseState;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 and the default differ only in the trailing 1 or 2 handed to k0.a0_2.
                ne.c0_2.w(this.listState, null, null, new k0.a0_2(this.collapseState, this.index, null, 1), 3);
                return md.z_2.a;
            default:
                ne.c0_2.w(this.listState, null, null, new k0.a0_2(this.collapseState, this.index, null, 2), 3);
                return md.z_2.a;
        }
    }
}
