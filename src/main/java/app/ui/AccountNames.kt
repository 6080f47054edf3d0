package app.ui

import app.feed.Account
import app.nostr2.Keypair
import app.repo.AccessLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * Account's and Keypair's members under the names the app.ui screens (BackupKeyScreen) call them by.
 */

/** The signed-in key pair (null for a signer or watch-only account), read from the account store. */
val Account.keyPair: StateFlow<Keypair?> get() = MutableStateFlow(account.getKeypair())

/**
 * The account's signing mode (local key, external signer app, watch-only), standing in for the
 * native signer's connected apps, which nothing in the program keeps. BackupKeyScreen only collects
 * it (its value is never read), so the screen just recomposes when the signing mode changes.
 */
val Account.nativeSignerConnectedApps: StateFlow<AccessLevel?> get() = accessLevel

val Keypair.privkey: ByteArray get() = privateKey
