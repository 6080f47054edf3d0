package app.wallet

/**
 * The thread screen (ZapComposablesKt.ThreadScreen) names its fifth argument WalletSession: it is
 * the NIP-05 verification repository the note actions carry (NoteActions.nip05Repo).
 */
typealias WalletSession = app.state.ScreenState
