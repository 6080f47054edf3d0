package menu

/** androidx.core's SupportMenu under the name the action-mode callback wrapper uses. */
typealias SupportMenuBuilder = androidx.core.internal.view.SupportMenu
