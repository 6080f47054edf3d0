package components

/**
 * The one-state click action that app.ui2.TabContent names components.ClickHandler: the same
 * (kind, state) merged class as app.ui2.FlagToggleAction, whose kinds it calls (27 clears the flag).
 */
typealias ClickHandler = app.ui2.FlagToggleAction
