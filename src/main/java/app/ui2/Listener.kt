package app.ui2

/**
 * The click action app.ui2.TabContent builds as Listener(action, state, kind): the same
 * (action, flag, mode) merged class as ToggleAction, whose modes 12, 13, 17 and 19 clear the
 * dialog's flag and then run the action.
 */
typealias Listener = ToggleAction
