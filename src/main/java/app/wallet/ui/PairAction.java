/*
 * Two-argument function called with a Composer and an int. By variant, it renders showReadyStep
 * (0), InitLoading (1) or Resizer.Content (any other value) with the stored FeedViewModel4 and
 * action. Each call passes f1.d_2.c0(1) as the last argument rather than the int it received.
 */
package app.wallet.ui;

import app.feed.FeedViewModel4;
import app.ui.InitLoadingKt;
import app.ui.OnboardingScreens;
import app.ui.Resizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairAction implements Function2 {
    public final int variant;
    public final FeedViewModel4 viewModel;
    public final Function0 invoke;

    public PairAction(FeedViewModel4 feedViewModel4, Function0 action, int flags, int i) {
        this.variant = i;
        this.viewModel = feedViewModel4;
        this.invoke = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Cast without a check, so the caller must pass a Composer as the first argument.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        final Unit unit = Unit.INSTANCE;
        FeedViewModel4 feedViewModel4 = this.viewModel;
        switch (i) {
            case 0:
                OnboardingScreens.showReadyStep(feedViewModel4, this.invoke, composer, f1.d_2.c0(1));
                return unit;
            case 1:
                InitLoadingKt.InitLoading(feedViewModel4, this.invoke, composer, f1.d_2.c0(1));
                return unit;
            default:
                Resizer.Content(feedViewModel4, this.invoke, composer, f1.d_2.c0(1));
                return unit;
        }
    }
}
