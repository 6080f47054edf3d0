package app.model

import app.nostr2.Signer

/**
 * The account's signer as app.nav.ActionHandler's restart branches hand it on (the relay list
 * and relay pool screens take it as `signer: Signer?`; a watch-only account has none, so the
 * name stands for the nullable type and a null signer passes the branches' casts).
 */
typealias AppState = Signer?
