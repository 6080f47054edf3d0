package app.repo

/**
 * The interface settings (WispSettings) under the name app.nav.ActionHandler's branch 8 casts
 * them to: SettingsComposables.SettingsContent(application, interfacePrefs, onBack, onChanged)
 * registers that branch as its restart.
 */
typealias AppInfo = WispSettings
