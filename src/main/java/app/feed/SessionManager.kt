package app.feed

/**
 * The signed-in account's session, as the start's navigation checks it: a navigation request or a
 * share is handed on only while [session] is active (BackgroundTask2 variants 6 and 7).
 */
class SessionManager(account: Account) {
    val session = Session(account)

    /** Active while an account is signed in. */
    class Session(private val account: Account) {
        fun isActive(): Boolean = account.isLoggedIn()
    }
}
