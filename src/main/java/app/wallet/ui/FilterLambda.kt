package app.wallet.ui

/**
 * The note card's isFollowing callback (a pubkey in, whether it is followed out), typed as
 * NoteActions types the same field: Kotlin's Function1 on untyped values (app.functions.Callback2).
 */
typealias FilterLambda = app.functions.Callback2
