package app.nav

/**
 * The profile route's edit action (LoginScreenComposable, kind 0, ProfileScreen's onEditProfile)
 * is ActionDispatcher's kind 0 (editor, feed view model, nav controller: the same slots): the
 * editor's fields are filled from the account's profile, its newest kind 0 is asked of the relays,
 * and the profile editor opens ("profile/edit", whose screen works on the same editor).
 */
typealias BackupAction = ActionDispatcher
