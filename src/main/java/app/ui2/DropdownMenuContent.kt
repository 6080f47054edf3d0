/*
 * Emits the overflow menu's entries through b1.v_2.b: two entries always, and a third only for a
 * secondary profile. Each entry gets a label and an emit lambda from SettingsLambdas, plus a click
 * action. The action is a FormFieldReset over the three shared state holders, told apart by mode
 * 4, 5 or 6. It is kept in the composer and rebuilt only under the condition checked before each
 * entry.
 */
package app.ui2

import app.nav.FormFieldReset
import f1.*

class DropdownMenuContent(
    val showOverflowMenu: f1.y0<Any?>,
    val isSecondaryProfile: Boolean,
    val pagerState: f1.y0<Any?>,
    val selectedAccountIndex: f1.y0<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val columnScope = p0 as g0.s_2
        val composer = p1 as f1.p_2
        val flags = (p2 as Number).toInt()
        // The entries are emitted unless flags masked by 0x11 equal 16 and composer.C() returns
        // true, in which case composer.Q() runs. Flags 0x10 can take that branch; flags 0x11 never
        // do.
        if (flags and 0x11 != 16 || !composer.C()) {
            val editLabel = SettingsLambdas.viewProfileEditLabel
            composer.W(-324581919)
            val showOverflowMenu = this.showOverflowMenu
            val changedOverflow = composer.f(showOverflowMenu)
            var accountManagementItems = composer.M()
            val empty = f1.l_2.a
            val selectedAccountIndex = this.selectedAccountIndex
            val pagerState = this.pagerState
            // A new action is built only when composer.f reports a change to showOverflowMenu or
            // the slot holds f1.l_2.a. A change to pagerState or selectedAccountIndex alone reuses
            // the stored action.
            if (changedOverflow || accountManagementItems === empty) {
                accountManagementItems = FormFieldReset(
                    showOverflowMenu, pagerState, selectedAccountIndex,
                    4,
                )
                composer.g0(accountManagementItems)
            }
            val accountManagementItems2 = accountManagementItems as () -> Any?
            composer.p(false)
            b1.v_2.b(
                editLabel, accountManagementItems2, null,
                SettingsLambdas.viewProfileEmit,
                null, false, null, null, composer, 3078, 500,
            )
            val suspendLabel = SettingsLambdas.viewProfileSuspendLabel
            composer.W(-324567648)
            val changedShowOverflow7 = composer.f(showOverflowMenu)
            var scanForSkippedItems = composer.M()
            if (changedShowOverflow7 || scanForSkippedItems === empty) {
                // Mode 5 takes pagerState and showOverflowMenu in the reverse order from modes 4
                // and 6.
                scanForSkippedItems = FormFieldReset(
                    pagerState, showOverflowMenu, selectedAccountIndex,
                    5,
                )
                composer.g0(scanForSkippedItems)
            }
            val accountManagementItems3 = scanForSkippedItems as () -> Any?
            composer.p(false)
            b1.v_2.b(
                suspendLabel, accountManagementItems3, null,
                SettingsLambdas.viewProfileSuspendEmit,
                null, false, null, null, composer, 3078, 500,
            )
            // The third entry, with its own W key, is emitted only when isSecondaryProfile is
            // true.
            if (isSecondaryProfile) {
                val signOutLabel = SettingsLambdas.viewProfileSignOutLabel
                composer.W(-324551856)
                val changedShowOverflow = composer.f(showOverflowMenu)
                var filterSkippedItems = composer.M()
                if (changedShowOverflow || filterSkippedItems === empty) {
                    filterSkippedItems = FormFieldReset(
                        showOverflowMenu, pagerState, selectedAccountIndex,
                        6,
                    )
                    composer.g0(filterSkippedItems)
                }
                val filterSkippedItems2 = filterSkippedItems as () -> Any?
                composer.p(false)
                val lambdaL = SettingsLambdas.viewProfileSignOutLambda
                b1.v_2.b(signOutLabel, filterSkippedItems2, null, lambdaL, null, false, null, null, composer, 3078, 500)
            }
        } else {
            composer.Q()
        }
        return Unit
    }
}
