package app.feed

/** A hex id or pubkey the search looks up directly, under the name the search's event matcher uses. */
typealias StateLambda2 = HexString
