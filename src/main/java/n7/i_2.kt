package n7

import androidx.navigation.compose.ComposeNavigator

/** Navigation-compose's ComposeNavigator. */
typealias i_2 = ComposeNavigator
