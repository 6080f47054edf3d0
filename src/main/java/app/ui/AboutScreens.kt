package app.ui

import android.app.Application
import androidx.compose.runtime.Composer
import app.repo.AppInfo

/**
 * The interface settings screen under the name app.nav.ActionHandler's branch 8 calls it by: the
 * restart of SettingsComposables.SettingsContent with the caller's composer and flags.
 */
object AboutScreens {
    fun AboutScreen(
        application: Application,
        interfacePrefs: AppInfo,
        onBack: () -> Unit,
        onChanged: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        SettingsComposables.SettingsContent(application, interfacePrefs, onBack, onChanged, composer, changed)
    }
}
