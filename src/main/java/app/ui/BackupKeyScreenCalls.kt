package app.ui

import androidx.compose.runtime.Composer
import app.feed.Account
import joins.compose.callComposable

/**
 * BackupKeyScreen.kt's composable with an explicit composer, as the compiled callers call it on
 * its file class (BackupKeyScreenKt, which Kotlin code can't name: they import this object under
 * that name).
 */
object BackupKeyScreenCalls {
    fun BackupKeyScreen(account: Account, onContinue: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer) { app.ui.BackupKeyScreen(account, onContinue) }
    }
}
