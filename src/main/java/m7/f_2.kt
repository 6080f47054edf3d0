package m7

import androidx.navigation.NavType

/**
 * The fields of a navArgument block: a the type, b nullable, c whether a default value is given
 * (the callers' query arguments set it with b: their default is null).
 */
class f_2 {
    @JvmField
    var a: NavType<*>? = null

    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Boolean = false
}
