package m7

import androidx.navigation.NamedNavArgument

/** Navigation's NamedNavArgument. */
typealias e_2 = NamedNavArgument
