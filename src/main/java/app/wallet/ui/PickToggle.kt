package app.wallet.ui

import androidx.compose.runtime.MutableState
import app.nostr2.ProfileData
import app.repo.Candidate

/**
 * A picker row's click, merged into one class (PickerListItems imports it under the name
 * ToggleLambda, which this package's composable bar lambda already has): each kind adds the row's
 * pubkey to the picked set [picked] or takes it out again, then hands the row on:
 * 0: the profile [first] to the picker's callback [second] (the composer's view model [third] is
 *    the one the pick is for);
 * 1: the candidate [first]'s profile to the account callback [second] ([third] the wallet's view
 *    model);
 * 2: the candidate [second], the text editor [third] and the picked set to the callback [first].
 */
class PickToggle(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val picked: MutableState<Set<String>>,
    @JvmField val kind: Int,
) : () -> Any? {

    private fun toggle(pubkey: String) {
        val current = picked.value
        picked.value = if (pubkey in current) current - pubkey else current + pubkey
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val profile = first as ProfileData
                toggle(profile.pubkey)
                (second as (Any?) -> Any?).invoke(profile)
            }
            1 -> {
                val candidate = first as Candidate
                toggle(candidate.pubkey)
                (second as (Any?) -> Any?).invoke(candidate.profile)
            }
            2 -> {
                val candidate = second as Candidate
                toggle(candidate.pubkey)
                (first as (Any?, Any?, Any?) -> Any?).invoke(candidate, third, picked.value)
            }
            else -> throw UnsupportedOperationException("pick kind $kind is not written yet")
        }
        return Unit
    }
}
