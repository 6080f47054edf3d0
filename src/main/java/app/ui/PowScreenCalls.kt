package app.ui

import androidx.compose.runtime.Composer
import app.repo.SettingsPrefs
import joins.compose.callComposable

/** PowScreens.kt's settings screen with an explicit composer, under the class name the compiled callers use. */
object PowScreens {
    fun PowSettingsScreen(prefs: SettingsPrefs, onBack: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer) { app.ui.PowSettingsScreen(prefs, onBack) }
    }
}
