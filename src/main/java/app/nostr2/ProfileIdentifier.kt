package app.nostr2

/** The profile's NIP-05 identifier ("name@domain"), as the people rows show it under the name. */
val ProfileData.identifier: String? get() = nip05
