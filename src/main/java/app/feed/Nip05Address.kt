package app.feed

import app.base.Encoding

/** A search text of the form name@domain: a NIP-05 identifier to resolve to a pubkey. */
data class Nip05Address(val identifier: String) : Encoding()
