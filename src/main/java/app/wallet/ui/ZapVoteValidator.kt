/*
 * Checks a zap vote amount against optional sat limits, then starts the zap through the view
 * model's zap manager. A failing limit only sets errorMessage. A passing amount clears
 * pendingError, looks up the target author's lightning address, connects the current wallet if
 * needed, and launches SendZapBlock in the manager's scope; with no address, a message is shown
 * instead.
 */
package app.wallet.ui

import app.feed.FeedViewModel4
import app.feed.SendZapBlock
import app.flow.ComposableContent
import app.nostr2.NostrEvent

// Checks the vote amount against the limits before starting the zap.
class ZapVoteValidator(
    val minSats: Long?,
    val maxSats: Long?,
    val viewModel: FeedViewModel4,
    val target: NostrEvent,
    val kind: Int,
    val errorMessage: f1.y0<String?>,
    val pendingError: f1.y0<Any?>,
) : ComposableContent {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val amountMsats = p1 as Long
        val comment = p2 as String
        val isAnonymous = p3 as Boolean
        // Integer division drops the remainder: 1500 msats gives 1 sat and 999 gives 0, so limits
        // compare whole sats.
        val amountSats = amountMsats / 1000
        when {
            // The minimum is checked first, and an amount equal to a limit passes: with minSats
            // 10, 10 sats passes and 9 fails. A null limit skips its check.
            minSats != null && amountSats < minSats -> {
                errorMessage.value = "Minimum vote is $minSats sats"
            }
            maxSats != null && amountSats > maxSats -> {
                errorMessage.value = "Maximum vote is $maxSats sats"
            }
            else -> {
                // pendingError is cleared only on the passing path; errorMessage is not reset
                // here.
                pendingError.value = null
                val zapManager = viewModel.zapManager
                val repository = zapManager.eventRepository
                val profile = repository.getProfileData(target.pubkey)
                val lightningAddress: String? = profile?.lightningAddress
                // The zap is launched only when the profile has an address and je.p_2.M returns
                // false for it.
                if (lightningAddress != null && !je.p_2.M(lightningAddress)) {
                    val wallet = zapManager.wallets.provider.current()
                    // connect() is called only for a configured wallet whose connectionState value
                    // is false. The zap is launched either way.
                    if (wallet.isConfigured() && !(wallet.connectionState().value as Boolean)) {
                        wallet.connect()
                    }
                    ne.c0_2.w(
                        zapManager.scope,
                        null,
                        null,
                        SendZapBlock(zapManager, target, kind, lightningAddress, amountMsats, comment, isAnonymous, null),
                        3,
                    )
                } else {
                    zapManager.messages.show("This user has no lightning address")
                }
            }
        }
        return Unit
    }
}
