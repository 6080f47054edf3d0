/*
 * Adapts Navigation's NavOptionsBuilder for compiled callers: popUpTo by route or id takes an
 * untyped lambda cast to PopUpToBuilder, and launchSingleTop and restoreState become properties.
 */
package m7

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/** Navigation's NavOptionsBuilder. */
typealias g0_2 = NavOptionsBuilder

/** popUpTo(route, popUpToBuilder) */
@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.b(popUpToBuilder: Function1<*, *>, route: String) =
    popUpTo(route, popUpToBuilder as PopUpToBuilder.() -> Unit)

/** popUpTo(id, popUpToBuilder) */
@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.a(id: Int, popUpToBuilder: Function1<*, *>) =
    popUpTo(id, popUpToBuilder as PopUpToBuilder.() -> Unit)

/** launchSingleTop */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        // True reuses the destination when it is already on top.
        launchSingleTop = value
    }

/** restoreState */
var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) {
        // True restores state that an earlier popUpTo saved.
        restoreState = value
    }
