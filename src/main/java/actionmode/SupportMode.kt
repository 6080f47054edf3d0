package actionmode

/** appcompat's ActionMode under the name the action-mode callback wrapper uses. */
typealias SupportMode = androidx.appcompat.view.ActionMode
