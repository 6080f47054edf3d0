/*
 * Renders one screen of a step flow, chosen by the step's ordinal. The value of it picks the
 * five-step FlowStep flow (0) or the two-step ShortFlowStep flow (any other value). Each step
 * before the last gets a components.StateAction built from index with a fixed selector; it is
 * stored, rebuilt only when index changes, and handed to the matching views screen. The last step
 * of each flow instead gets a FinishAction over the view model zoomX and the callback zoomY,
 * rebuilt when either changes, along with the charWidthToHeight flag. An ordinal outside a flow
 * throws what GroupHelpers.unmatchedBranch returns.
 */
package app.wallet.ui

import f1.*

class StepTransition(
    val index: f1.c1_2,
    val charWidthToHeight: Boolean,
    val zoomX: app.feed.FeedViewModel4,
    val zoomY: be.a_2<Any?>,
    val it: Int,
) : be.g_2 {

    // Only o1, the step, and o2, the composer, are read, so no change mask lets a call skip its
    // branch.
    override fun c(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (it) {
            0 -> {
                // When it is 0 the step must be a FlowStep; a ShortFlowStep here fails the cast,
                // so it has to agree with the enum the caller passes.
                val destination = o1 as FlowStep
                val composer = o2 as f1.p_2
                val ordinal = destination.ordinal
                val empty = f1.l_2.a
                val index = this.index
                // Ordinals follow FlowStep's declaration order, so reordering its constants
                // changes which screen each step shows; an ordinal above 4 throws.
                when (ordinal) {
                    0 -> {
                        composer.W(-1197341831)
                        // Each branch opens two groups: the inner one closes once the action is
                        // resolved, and the outer one closes after the screen call.
                        composer.W(-1197340423)
                        val invalid = composer.f(index)
                        var remembered = composer.M()
                        if (invalid || remembered === empty) {
                            // The long flow uses selectors 9, 10, 11 and 12 for its first four
                            // screens.
                            remembered = components.StateAction(index, 9)
                            composer.g0(remembered)
                        }
                        val action = remembered as be.a_2<Any?>
                        composer.p(false)
                        views.StepScreens.firstStep(action, composer, 0)
                        composer.p(false)
                    }
                    1 -> {
                        composer.W(-1197336351)
                        composer.W(-1197334664)
                        val invalid = composer.f(index)
                        var remembered = composer.M()
                        if (invalid || remembered === empty) {
                            remembered = components.StateAction(index, 10)
                            composer.g0(remembered)
                        }
                        val action = remembered as be.a_2<Any?>
                        composer.p(false)
                        views.StepScreens.secondStep(action, composer, 0)
                        composer.p(false)
                    }
                    2 -> {
                        composer.W(-1197330664)
                        composer.W(-1197329070)
                        val invalid = composer.f(index)
                        var remembered = composer.M()
                        if (invalid || remembered === empty) {
                            remembered = components.StateAction(index, 11)
                            composer.g0(remembered)
                        }
                        val action = remembered as be.a_2<Any?>
                        composer.p(false)
                        views.StepScreens.thirdStep(action, composer, 0)
                        composer.p(false)
                    }
                    3 -> {
                        composer.W(-1197325456)
                        composer.W(-1197324048)
                        val invalid = composer.f(index)
                        var remembered = composer.M()
                        if (invalid || remembered === empty) {
                            remembered = components.StateAction(index, 12)
                            composer.g0(remembered)
                        }
                        val action = remembered as be.a_2<Any?>
                        composer.p(false)
                        views.StepScreens.fourthStep(action, composer, 0)
                        composer.p(false)
                    }
                    4 -> {
                        composer.W(-1197320437)
                        composer.W(-1197317417)
                        val viewModel = this.zoomX
                        val changedViewModel = composer.h(viewModel)
                        val onDone = this.zoomY
                        // The view model check and the callback check are combined, so a change in
                        // either one rebuilds the action.
                        val invalid = changedViewModel or composer.f(onDone)
                        var remembered = composer.M()
                        if (invalid || remembered === empty) {
                            // FinishAction gets selector 0 here and selector 1 in the short flow.
                            remembered = FinishAction(viewModel, onDone, 0)
                            composer.g0(remembered)
                        }
                        val action = remembered as be.a_2<Any?>
                        composer.p(false)
                        views.StepScreens.lastStep(charWidthToHeight, action, composer, 0)
                        composer.p(false)
                    }
                    else -> throw components.GroupHelpers.unmatchedBranch(-1197342774, composer, false)
                }
                return md.z_2.a
            }
            else -> {
                val destination = o1 as ShortFlowStep
                val composer = o2 as f1.p_2
                val ordinal = destination.ordinal
                val empty = f1.l_2.a
                when (ordinal) {
                    0 -> {
                        composer.W(-864642420)
                        composer.W(-864640826)
                        // Unlike the long flow, index is read inside this branch only, since only
                        // the first short step uses it.
                        val index = this.index
                        val invalid = composer.f(index)
                        var remembered = composer.M()
                        if (invalid || remembered === empty) {
                            // The short flow's first screen uses StateAction selector 16.
                            remembered = components.StateAction(index, 16)
                            composer.g0(remembered)
                        }
                        val action = remembered as be.a_2<Any?>
                        composer.p(false)
                        views.ShortStepScreens.firstStep(action, composer, 0)
                        composer.p(false)
                    }
                    1 -> {
                        composer.W(-864637269)
                        composer.W(-864633970)
                        val viewModel = this.zoomX
                        val changedViewModel = composer.h(viewModel)
                        val onDone = this.zoomY
                        val invalid = changedViewModel or composer.f(onDone)
                        var remembered = composer.M()
                        if (invalid || remembered === empty) {
                            remembered = FinishAction(viewModel, onDone, 1)
                            composer.g0(remembered)
                        }
                        val action = remembered as be.a_2<Any?>
                        composer.p(false)
                        // The short flow's last screen receives the same charWidthToHeight flag as
                        // the long flow's last screen.
                        views.ShortStepScreens.lastStep(charWidthToHeight, action, composer, 0)
                        composer.p(false)
                    }
                    else -> throw components.GroupHelpers.unmatchedBranch(-864643734, composer, false)
                }
                return md.z_2.a
            }
        }
    }
}
