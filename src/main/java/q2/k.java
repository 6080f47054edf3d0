package q2;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode under its obfuscated name: S is its companion, which the compiled composables
 * hand to the outlined node emit (wb.o_2.n) when they start a layout node.
 */
public final class k {
    private k() {
    }

    /** ComposeUiNode.Companion */
    public static final Object S = ComposeUiNode.Companion;
}
