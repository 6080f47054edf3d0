package menuitems

/** androidx.core's SupportMenuItem under the name the action-mode callback wrapper uses. */
typealias SupportMenuItem = androidx.core.internal.view.SupportMenuItem
