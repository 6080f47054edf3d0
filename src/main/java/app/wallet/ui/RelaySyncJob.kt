package app.wallet.ui

import app.ui.ProfileComponents
import f1.*
import x1.*
import f3.*
import z2.*
import z.f

/**
 * Unless offline or nothing is pending, calls [scheduler] with the value of [backoff]. While the
 * current text is blank this only happens when [relayUrls] passes its check and [blockedWords]
 * holds a non-blank entry.
 */
suspend fun relaySyncJob(
    offline: Boolean,
    scheduler: z.n1_2,
    pendingCount: f1.y0<Int?>,
    currentUser: f1.l2_2<f3.b0_2>,
    relayUrls: f1.l2_2<Any?>,
    blockedWords: f1.l2_2<List<String>?>,
    backoff: f1.c1_2,
) {
    if (!offline && pendingCount.value != null) {
        // A non-blank current text skips every check below and goes straight to scheduling.
        if (currentUser.value.a.a.isBlank()) {
            if (!ProfileComponents.unwrapVisible(relayUrls)) {
                return
            }

            val words: List<String>? = blockedWords.value

            if (words == null || words.isEmpty()) {
                return
            }

            // A list holding only blank entries, such as ["", " "], counts as empty, so nothing is
            // scheduled.
            if (words!!.all { it.isBlank() }) {
                return
            }
        }

        val position = backoff.i()
        scheduler.f(position)
    }
}
