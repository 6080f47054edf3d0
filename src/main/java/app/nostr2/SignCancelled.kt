package app.nostr2

/** The external signer's answer when its activity came back without RESULT_OK (cancelled or failed). */
object SignCancelled : SignResponse()
