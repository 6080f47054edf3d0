package app.wallet.ui

import app.repo.Failed

/** The failure's text, under the name the social graph's failure panel (ScreenLambda3 kind 13) reads. */
val Failed.message: String get() = reason
