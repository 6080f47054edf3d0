package app.nav

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.repo.AppSettings
import com.cynoren.app.MainActivity

/**
 * The content inside the theme (MainScreenLambda kind 0): hands MainActivity's pending deep link
 * and share to the navigation graph (AppNav.SetupNavGraph, through BindingCallback), with the
 * callbacks that clear them once they were handled, the dark-theme switch (darkTheme, persisted
 * under "dark_theme" by PreferenceToggle) and the callback that re-reads the interface settings
 * (accent, large text, theme, media) after the settings screen changed them (Listener kind 0).
 */
class MainScaffoldContent(
    val activity: MainActivity?,
    val darkTheme: MutableState<*>?,
    val prefs: SharedPreferences?,
    val settings: AppSettings?,
    val accentState: MutableState<*>?,
    val largeTextState: MutableState<*>?,
    val themeState: MutableState<*>?,
    val mediaState: MutableState<*>?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val activity = activity!!
        val darkTheme = darkTheme!!

        composer.startReplaceGroup(-1208617451)
        var onDeepLinkHandled = composer.rememberedValue()
        if (onDeepLinkHandled === Composer.Empty) {
            onDeepLinkHandled = { activity.dataUri.value = null }
            composer.updateRememberedValue(onDeepLinkHandled)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1208614112)
        var onShareHandled = composer.rememberedValue()
        if (onShareHandled === Composer.Empty) {
            onShareHandled = { activity.sharedContent.value = null }
            composer.updateRememberedValue(onShareHandled)
        }
        composer.endReplaceGroup()

        // Rebuilt when the preferences object changes, so the toggle always writes the current file.
        composer.startReplaceGroup(-1208610398)
        var onToggleDarkTheme = composer.rememberedValue()
        if (composer.changed(prefs) || onToggleDarkTheme === Composer.Empty) {
            onToggleDarkTheme = PreferenceToggle(prefs, darkTheme, 0)
            composer.updateRememberedValue(onToggleDarkTheme)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1208606721)
        var onSettingsChanged = composer.rememberedValue()
        if (composer.changed(settings) || onSettingsChanged === Composer.Empty) {
            // Listener's (first, second, third, fourth, fifth, kind) constructor: its kind 0 reads the
            // accent from the second, large text, theme and media settings from the third to fifth.
            onSettingsChanged = Listener(settings!!, accentState!!, largeTextState, themeState, mediaState, 0)
            composer.updateRememberedValue(onSettingsChanged)
        }
        composer.endReplaceGroup()

        @Suppress("UNCHECKED_CAST")
        BindingCallback(
            activity.dataUri.value,
            onDeepLinkHandled as () -> Unit,
            activity.sharedContent.value,
            onShareHandled as () -> Unit,
            darkTheme.value as Boolean,
            onToggleDarkTheme as () -> Unit,
            (accentState!!.value as androidx.compose.ui.graphics.Color).value.toLong(),
            largeTextState!!.value as Boolean,
            onSettingsChanged as () -> Unit,
            0,
        ).invoke(composer, 0)
    }
}
