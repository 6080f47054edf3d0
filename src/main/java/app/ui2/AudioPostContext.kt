/*
 * Pairs an author pubkey with an event repository; either may be null.
 */
package app.ui2

import app.repo.EventRepository2

data class AudioPostContext(
    val authorPubkey: String?,
    val eventRepo: EventRepository2?,
)
