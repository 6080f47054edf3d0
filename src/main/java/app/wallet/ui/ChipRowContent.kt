/*
 * Renders the members entry at the given index as a RoomSections.MemberRow, then calls b1.b8_2.i
 * with 0.5f. The body is skipped when the flag check at the top matches and composer.C() is true.
 * Per-row values come from excluded, currentMember and adminPubkey, and two MemberToggleAction
 * handlers bind onToggleAll and onClearAll to the row's pubkey.
 */
package app.wallet.ui

import app.common.ComposeSteps
import app.feed.WalletViewModel2
import app.ui.RoomSections
import f1.*
import b1.A

/**
 * Row for one member pubkey, followed by a divider.
 */
class ChipRowContent(
    val members: List<String>,
    val excluded: List<String>,
    val currentMember: Boolean,
    val adminPubkey: String?,
    val allChecked: WalletViewModel2,
    val onToggleAll: f1.y0<*>,
    val onClearAll: f1.y0<*>
) : (androidx.compose.foundation.lazy.a_2, Int, f1.p_2, Int) -> Unit {

    override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: f1.p_2,
        flags: Int
    ) {
        var dirty = flags
        if ((flags and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or flags
        }
        // To skip, the value masked with 0x93 must equal 146 (bits 128, 16 and 2). For example,
        // flags 128 with both composer checks false gives 128|2|16 = 146. Flags 0 can never reach
        // 146, because bit 128 only comes from flags, so the body always runs.
        if (((if ((flags and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            composer.C()
        ) {
            composer.Q()
        } else {
            val pubkey = members[index]
            composer.W(-433626673)
            val isExcluded = excluded.contains(pubkey)
            // isPinned requires currentMember, a non-admin pubkey and no exclusion; enabled drops
            // only the exclusion test, so an excluded non-admin row is enabled but not pinned.
            val isPinned = currentMember && pubkey != adminPubkey && !excluded.contains(pubkey)
            val enabled = currentMember && pubkey != adminPubkey

            composer.W(1371496362)
            val toggleChanged = composer.f(pubkey)
            var toggleAction = composer.M()
            val empty = f1.l_2.a
            // A new MemberToggleAction is built only when composer.f(pubkey) is true or
            // composer.M() returned the sentinel f1.l_2.a; otherwise the earlier object is reused
            // as the handler.
            if (toggleChanged || toggleAction == empty) {
                toggleAction = MemberToggleAction(0, onToggleAll, pubkey)
                composer.g0(toggleAction)
            }
            val inputHandler = toggleAction as Function0<*>
            val clearChanged = ComposeSteps.restartGroupChanged(composer, false, 1371498478, pubkey)
            var clearAction = composer.M()
            // Same rebuild rule for the second handler; tag 1 instead of 0 separates it from the
            // toggle action while both capture the same pubkey.
            if (clearChanged || clearAction == empty) {
                clearAction = MemberToggleAction(1, onClearAll, pubkey)
                composer.g0(clearAction)
            }
            val outputHandler = clearAction as Function0<*>
            composer.p(false)

            RoomSections.MemberRow(
                pubkey, isExcluded, isPinned, enabled, allChecked, inputHandler, outputHandler,
                composer, 0
            )
            b1.b8_2.i(null, 0.5f, (composer.k(b1.z2_2.a) as b1.x2_2).A, composer, 48, 1)

            composer.p(false)
        }
    }
}
