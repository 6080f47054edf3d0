/*
 * Captures every argument of FeedItemRenderer.ReplyComposer, along with two ints. On invoke it
 * calls ReplyComposer with those arguments, the composer it is given and two values derived from
 * the ints, then returns md.z_2.a. The incoming change value is unboxed but not forwarded.
 */
package app.wallet.ui;

import java.util.List;
import java.util.Map;

/**
 * Composable lambda that re-invokes {@link FeedItemRenderer#ReplyComposer}
 * with its captured arguments and change flags.
 */
public final class ScreenLambda2 implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function1 header;
    public final kotlin.jvm.functions.Function2 body;
    public final kotlin.jvm.functions.Function0 footer;
    public final String route;
    public final Map params;
    public final String tag;
    public final List items;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function3 onSelect;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onRefresh;
    /**
     * Its type is Modifier, and it goes to ReplyComposer as the twelfth argument, right before the
     * composer.
     */
    public final androidx.compose.ui.Modifier uiState;
    /**
     * invoke sets this value's lowest bit before passing it through f1.d_2.c0.
     */
    public final int titleRes;
    /**
     * Passed through f1.d_2.c0 unchanged.
     */
    public final int subtitleRes;

    public ScreenLambda2(kotlin.jvm.functions.Function1 header,
                  kotlin.jvm.functions.Function2 body,
                  kotlin.jvm.functions.Function0 footer,
                  String route,
                  Map params,
                  String tag,
                  List items,
                  kotlin.jvm.functions.Function1 onAction,
                  kotlin.jvm.functions.Function3 onSelect,
                  kotlin.jvm.functions.Function0 onBack,
                  kotlin.jvm.functions.Function1 onRefresh,
                  androidx.compose.ui.Modifier uiState,
                  int titleRes,
                  int subtitleRes) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.route = route;
        this.params = params;
        this.tag = tag;
        this.items = items;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.uiState = uiState;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        @SuppressWarnings("unused")
        int $changed = ((Integer) integer).intValue();
        // Example: titleRes 0 becomes 1, 6 becomes 7, and 5 stays 5, because OR with 1 only sets
        // bit 0.
        int changed1 = titleRes | 1;
        int changed2 = subtitleRes;
        FeedItemRenderer.ReplyComposer(
            header, body, footer, route, params, tag, items, onAction,
            onSelect, onBack, onRefresh, uiState, $composer,
            f1.d_2.c0(changed1), f1.d_2.c0(changed2)
        );
        return md.z_2.a;
    }
}
