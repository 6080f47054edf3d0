/*
 * Draws one of two bars through b1.f0_2.c. Kind 0 puts Toggles.toggle1 in the title slot, a
 * BackButtonContent of kind 0 around onToggle in the trailing slot, and a ComposeSlotLambda over
 * expanded and the MutableState in the fourth slot. Kind 1 uses IconPresets.defaultIcon with a
 * ContentLambda over the WalletViewModel and onToggle, and draws nothing while expanded is true.
 * The shared state field holds a MutableState for kind 0 and a WalletViewModel for kind 1, and
 * each branch casts it back.
 */
package app.wallet.ui;

import app.feed.WalletViewModel;
import app.ui.screen.ContentLambda;

/**
 * Bar content lambda; {@link #kind} selects which bar is drawn. The second
 * kind draws nothing while {@link #expanded} is set.
 */
public final class ToggleLambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 onToggle;
    public final boolean expanded;
    /**
     * Typed Object so that both constructors can share it; only the branch for its own kind reads
     * it.
     */
    public final Object state;
    public final int kind;

    /**
     * Kind 0 constructor. state must be an androidx.compose.runtime.MutableState because invoke casts it back.
     */
    public ToggleLambda(kotlin.jvm.functions.Function0 onToggle, boolean expanded, androidx.compose.runtime.MutableState state) {
        this.kind = 0;
        this.onToggle = onToggle;
        this.expanded = expanded;
        this.state = state;
    }

    /**
     * Kind 1 constructor: it stores viewModel in state, which invoke casts back to
     * WalletViewModel.
     */
    public ToggleLambda(boolean expanded, WalletViewModel viewModel, kotlin.jvm.functions.Function0 onToggle) {
        this.kind = 1;
        this.expanded = expanded;
        this.state = viewModel;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // skip when nothing changed and the composer may skip
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    n1.b_2 toggleLabel = Toggles.toggle1;
                    n1.b_2 trailingContent = n1.g_2.b(
                            -2073310167, new BackButtonContent(onToggle, 0), c);
                    n1.b_2 fab = n1.g_2.b(
                            10229600, new ComposeSlotLambda(expanded, (androidx.compose.runtime.MutableState) state, 0), c);
                    float dp = b1.wf.a;
                    b1.f0_2.c(toggleLabel, null, trailingContent, fab,
                            0.0f, null,
                            b1.wf.b(b1.x2_2.getN((androidx.compose.material3.ColorScheme) c.consume(b1.z2_2.a)), c), c, 3462, 178);
                }
                return md.z_2.a;
            }
            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // The skip test runs first, so a skippable call skips the group whatever the value
                // of expanded. Otherwise, when expanded is true, this branch emits nothing.
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else if (!expanded) {
                    n1.b_2 toggleLabel = IconPresets.defaultIcon;
                    n1.b_2 trailingContent = n1.g_2.b(
                            -1514666211, new ContentLambda((WalletViewModel) state, 28, onToggle), c);
                    float dp = b1.wf.a;
                    b1.f0_2.c(toggleLabel, null, trailingContent, null,
                            0.0f, null,
                            b1.wf.b(b1.x2_2.getN((androidx.compose.material3.ColorScheme) c.consume(b1.z2_2.a)), c), c, 390, 186);
                }
                return md.z_2.a;
            }
        }
    }
}
