package app.wallet.ui

/** [EventActionLambda] under the name ScreenLambda3 kind 5 uses for a text dialog's submit (its kind 1). */
typealias SubmitTextLambda = EventActionLambda
