/*
 * Runs one of two pairs of menu entries, chosen by kind: 0 selects ComposableSingletons.lambda1
 * and lambda2, and any other value selects lambda3 and lambda4. For each entry it reads a cached
 * action through M(), builds and stores a new one with g0 when needed, and passes that action with
 * the singleton lambda to v_2.b. Each lookup sits between a W(...) call and a p(false) call.
 */
package app.wallet.ui

import app.nav.StateResetLambda
import app.ui2.ToggleAction
import app.events.v_2
import app.multi.l_2
import app.multi.p_2
import app.multi.y0
import g0.s_2
import n1.b_2
import f1.*

class DropdownMenuContent(
    val onDismiss: () -> Unit,
    val expandedState: y0<*>,
    val actionState: y0<*>,
    val kind: Int
) : (s_2, p_2, Int) -> Unit {
    override fun invoke(
        cardScope: s_2,
        composer: p_2,
        i: Int
    ) {
        when (kind) {
            0 -> {
                val composer2: p_2 = composer
                val i2: Int = i
                // Only bits 1 and 16 of i matter. With i = 16 the mask gives 16, so the body may
                // be skipped; with i = 17 or i = 0 it always runs.
                val j: Int = i2 and 17
                if (j == 16 && composer2.C()) {
                    composer2.Q()
                    return Unit
                }
                val lambda: b_2 = ComposableSingletons.lambda1
                composer2.W(1667929977)
                var current = composer2.M()
                val state: y0<*> = expandedState
                // The reset action is rebuilt only when M() returns l_2.a. Otherwise the earlier
                // value is reused, even if expandedState or actionState now differ.
                if (current == l_2.a) {
                    current = StateResetLambda(state, actionState, 16)
                    composer2.g0(current)
                }
                // The cast throws ClassCastException if the slot holds anything other than a () ->
                // Unit.
                val resetAction = current as () -> Unit
                composer2.p(false)
                v_2.b(lambda, resetAction, null, null, null, false, null, null, composer2, 54, 508)
                val lambda2: b_2 = ComposableSingletons.lambda2
                composer2.W(1667939054)
                val changed: Boolean = composer2.f(onDismiss)
                var current2 = composer2.M()
                // The toggle action is also rebuilt when f(onDismiss) reports true, so a new
                // onDismiss gets captured while the reset action stays cached.
                if (changed || current2 == l_2.a) {
                    current2 = ToggleAction(onDismiss, state, 20)
                    composer2.g0(current2)
                }
                val toggleAction = current2 as () -> Unit
                composer2.p(false)
                v_2.b(lambda2, toggleAction, null, null, null, false, null, null, composer2, 6, 508)
            }

            else -> {
                // This branch copies branch 0, using tags 17 and 21 in place of 16 and 20, so an
                // edit to one branch needs the same edit here.
                val composer3: p_2 = composer
                val i3: Int = i
                val j2: Int = i3 and 17
                if (j2 == 16 && composer3.C()) {
                    composer3.Q()
                    return Unit
                }
                val lambda3: b_2 = ComposableSingletons.lambda3
                composer3.W(2069973876)
                var current3 = composer3.M()
                val state2: y0<*> = expandedState
                if (current3 == l_2.a) {
                    current3 = StateResetLambda(state2, actionState, 17)
                    composer3.g0(current3)
                }
                val resetAction2 = current3 as () -> Unit
                composer3.p(false)
                v_2.b(lambda3, resetAction2, null, null, null, false, null, null, composer3, 54, 508)
                val lambda4: b_2 = ComposableSingletons.lambda4
                composer3.W(2069982953)
                val changed2: Boolean = composer3.f(onDismiss)
                var current4 = composer3.M()
                if (changed2 || current4 == l_2.a) {
                    current4 = ToggleAction(onDismiss, state2, 21)
                    composer3.g0(current4)
                }
                val toggleAction2 = current4 as () -> Unit
                composer3.p(false)
                v_2.b(lambda4, toggleAction2, null, null, null, false, null, null, composer3, 6, 508)
            }

        }

        return Unit
    }
}
