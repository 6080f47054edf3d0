package app.nav

import androidx.compose.runtime.Composer

// The profile route (LoginScreenComposable) calls ComposerGroups' steps under these names: close
// the current group ([isNode] as in that end), open the group [key], then compare or read.

/** ComposerGroups.viewModelChangedInNextGroup. */
fun switchGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean =
    ComposerGroups.viewModelChangedInNextGroup(composer, isNode, key, value)

/** ComposerGroups.navChangedInNextGroup. */
fun switchGroupChangedNav(composer: Composer, isNode: Boolean, key: Int, navController: Any?): Boolean =
    ComposerGroups.navChangedInNextGroup(composer, isNode, key, navController)

/** ComposerGroups.nextGroup: the remembered slot of the next group. */
fun switchGroupRemembered(key: Int, composer: Composer, isNode: Boolean): Any? =
    ComposerGroups.nextGroup(key, composer, isNode)
