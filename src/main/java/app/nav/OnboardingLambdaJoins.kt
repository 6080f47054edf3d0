package app.nav

import app.feed.Account
import app.feed.AccountKeys
import app.feed.FeedViewModel2
import app.feed.FeedViewModel4
import app.feed.WalletViewModel

// Members OnboardingLambda's sign-in branch (kind 0) calls under its own names.

/** The active account's key ([AccountKeys]). */
val Account.keys: AccountKeys get() = AccountKeys(this)

/** A finished sign-in: the app is no longer a guest's. */
fun FeedViewModel4.setOnboarded(onboarded: Boolean) {
    isGuest.value = !onboarded
}

/** Drops the previous account's lists and feed, so the loading screen loads the new one afresh. */
fun FeedViewModel4.reload() {
    reset(false)
}

/** The relay lists again from the store, for the account just signed in. */
fun FeedViewModel2.load() {
    refresh()
}

/** The wallet's balance again, for the account just signed in. */
fun WalletViewModel.load() {
    refresh()
}
