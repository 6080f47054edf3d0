package app.repo

import android.content.SharedPreferences

/**
 * The settings store ("wisp_settings") under the name the proof-of-work settings screen takes it by
 * (SwitchInvoker and the "pow_settings" route hand it the SettingsPrefs).
 */
typealias PowPrefs = SettingsPrefs

/** The settings' preferences, where the pow_* keys are kept. */
val SettingsPrefs.appPreferences: SharedPreferences
    get() = prefs
