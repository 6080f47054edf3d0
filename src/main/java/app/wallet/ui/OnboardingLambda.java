/*
 * Draws one of three onboarding views for a composer, chosen by kind. Kind 0 draws a bar through
 * b1.f0_2.c from a ScreenLambda over a BookmarkSet, an ActionSlotLambda and a GroupSlotContent.
 * Kind 1 and every other kind show an OnboardingStep or a WatchOnlyStep through StepHost.show,
 * with a StepTransition built from the step state, skip flag, FeedViewModel4 and next callback.
 * The two constructors store different types in the same Object fields, and each branch casts them
 * back, so kind must match the constructor that built the instance. Every branch skips to the
 * group end when the low two bits of changed equal 2 and the composer may skip.
 */
package app.wallet.ui;

import app.common.IndexedCallback;
import app.feed.FeedViewModel4;
import app.nostr2.BookmarkSet;
import app.tor2.ScreenLambda;
import app.ui.StepHost;
import app.ui2.ActionSlotLambda;

/**
 * Onboarding content lambda; {@link #kind} selects the bar (0), the
 * onboarding step (1) or the watch-only step (any other).
 */
public final class OnboardingLambda implements kotlin.jvm.functions.Function2 {

    /**
     * The first constructor stores whatever kind it is given; the second always stores 0.
     */
    public final int kind;
    /**
     * A BookmarkSet for kind 0, an OnboardingStep for kind 1 and a WatchOnlyStep for any other
     * kind. The first constructor declares it as Enum, so those step types must be Enum subtypes
     * for its instances to be castable.
     */
    public final Object step;
    /**
     * A MutableIntState outside kind 0, handed to StepTransition.
     */
    public final Object stepState;
    public final boolean skippable;
    public final Object scope;
    /**
     * For kind 0 this holds the second constructor's stepAction argument, which becomes the
     * ActionSlotLambda callback.
     */
    public final kotlin.jvm.functions.Function0 onNext;

    public OnboardingLambda(Enum step, androidx.compose.runtime.MutableIntState stepState, boolean skippable, FeedViewModel4 scope, kotlin.jvm.functions.Function0 onNext, int kind) {
        this.kind = kind;
        this.step = step;
        this.stepState = stepState;
        this.skippable = skippable;
        this.scope = scope;
        this.onNext = onNext;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    BookmarkSet step = (BookmarkSet) this.step;
                    n1.b_2 bookmarkContent = n1.g_2.b(
                            -255607062,
                            new ScreenLambda(step, 8), c);
                    kotlin.jvm.functions.Function0 onNext = this.onNext;
                    n1.b_2 actionContent = n1.g_2.b(
                            -367515284, new ActionSlotLambda(onNext, 12), c);
                    // Under kind 0, stepState holds a kotlin.jvm.functions.Function0 callback and scope an androidx.compose.runtime.MutableState, as the
                    // second constructor stores them.
                    kotlin.jvm.functions.Function0 stepAction = (kotlin.jvm.functions.Function0) stepState;
                    androidx.compose.runtime.MutableState controller = (androidx.compose.runtime.MutableState) scope;
                    boolean skip = skippable;
                    // GroupSlotContent gets kind 0 and the callback that was given to the second
                    // constructor as onNext. That constructor's stepAction, in turn, went to
                    // ActionSlotLambda above.
                    n1.b_2 slotContent = n1.g_2.b(
                            -1529131947, new GroupSlotContent(skip, stepAction, controller, 0), c);
                    float dp = b1.wf.a;
                    b1.f0_2.c(
                            bookmarkContent, null, actionContent, slotContent, 0.0f,
                            null, b1.wf.b(b1.x2_2.getN((androidx.compose.material3.ColorScheme) c.consume(b1.z2_2.a)), c), c, 3462, 178
                    );
                }
                return md.z_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    OnboardingStep onboardingStep = (OnboardingStep) step;
                    c.startReplaceGroup(-581987175);
                    // callback remembered across recompositions
                    Object remembered = c.rememberedValue();

                    // On first composition the slot holds f1.l_2.a, so an IndexedCallback(20) is
                    // created and stored. Later recompositions get that same object back, so
                    // StepHost.show receives the same callback instance each time.
                    if (remembered == f1.l_2.a) {
                        remembered = new IndexedCallback(20);
                        c.updateRememberedValue(remembered);
                    }

                    kotlin.jvm.functions.Function1 onRefresh = (kotlin.jvm.functions.Function1) remembered;
                    // c.W and c.endReplaceGroup() bracket the read and store of the remembered value, so
                    // keep them paired if this block changes.
                    c.endReplaceGroup();
                    androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) stepState;
                    FeedViewModel4 viewModel = (FeedViewModel4) scope;
                    kotlin.jvm.functions.Function0 next = onNext;
                    boolean skip = skippable;
                    // StepTransition gets kind 0 here and kind 1 in the watch-only branch, with
                    // the same state, skip flag, view model and callback in both.
                    StepHost.show(onboardingStep, null, onRefresh, null, "onboarding-step",
                            null,
                            n1.g_2.b(779396596, new StepTransition(state, skip, viewModel, next, 0), c), c, 1597824, 42
                    );
                }
                return md.z_2.a;
            }
            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    WatchOnlyStep watchOnlyStep = (WatchOnlyStep) step;
                    c.startReplaceGroup(-474213971);
                    Object remembered = c.rememberedValue();

                    if (remembered == f1.l_2.a) {
                        // This follows the same remember pattern as kind 1, but stores
                        // MappingFunction(21) as the callback.
                        remembered = new MappingFunction(21);
                        c.updateRememberedValue(remembered);
                    }

                    kotlin.jvm.functions.Function1 onRefresh = (kotlin.jvm.functions.Function1) remembered;
                    c.endReplaceGroup();
                    androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) stepState;
                    FeedViewModel4 viewModel = (FeedViewModel4) scope;
                    kotlin.jvm.functions.Function0 next = onNext;
                    boolean skip = skippable;
                    StepHost.show(watchOnlyStep, null, onRefresh, null, "watch-only-step",
                    null,
                    n1.g_2.b(-1341369256, new StepTransition(state, skip, viewModel, next, 1), c), c, 1597824, 42
                            );
                }
                return md.z_2.a;
            }
        }
    }

    /**
     * Builds kind 0. The arguments cross over: stepAction is stored in onNext, onNext in
     * stepState, and controller in scope.
     */
    public OnboardingLambda(BookmarkSet step, kotlin.jvm.functions.Function0 stepAction, boolean skippable, kotlin.jvm.functions.Function0 onNext, androidx.compose.runtime.MutableState controller) {
        this.kind = 0;
        this.step = step;
        this.onNext = stepAction;
        this.skippable = skippable;
        this.stepState = onNext;
        this.scope = controller;
    }
}
