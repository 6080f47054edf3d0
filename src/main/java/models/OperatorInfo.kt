package models

/** A relay's operator as its NIP-11 document names it (name, pubkey): the relay information itself. */
typealias OperatorInfo = app.nostr2.RelayInfo
