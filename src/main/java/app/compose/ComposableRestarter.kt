package app.compose

/**
 * The shared restart callable of app.nav.ActionHandler under the name SettingsComposables
 * registers it by: ComposableRestarter(changed, 8, application, interfacePrefs, onBack, onChanged)
 * is ActionHandler's (arity, type, first to fourth) with the settings branch.
 */
typealias ComposableRestarter = app.nav.ActionHandler
