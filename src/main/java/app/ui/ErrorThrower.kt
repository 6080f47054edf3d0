/*
 * Calls action.b() and UiHelpers.resolve(name, null), then always throws NullPointerException;
 * target is never read.
 */
package app.ui

import app.nostr.Action
import app.nostr.Callback2
import app.support.UiHelpers

object ErrorThrower {
    @Suppress("UNUSED_PARAMETER")
    fun reportError(target: Callback2, action: Action, name: String) {
        action.b()
        kotlin.jvm.internal.b0_2.e(1, null)
        UiHelpers.resolve(name, null)
        throw NullPointerException()
    }
}
