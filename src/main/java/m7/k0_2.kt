package m7

import androidx.navigation.NavType

/** NavType's companion: b is IntType, e is StringType. */
object k0_2 {
    @JvmField
    val b: NavType<*> = NavType.IntType

    @JvmField
    val e: NavType<*> = NavType.StringType
}
