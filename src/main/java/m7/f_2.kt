package m7

import androidx.navigation.NavType

/** The fields of a navArgument block: a the type, b nullable, c the default value. */
class f_2 {
    @JvmField
    var a: NavType<*>? = null

    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Any? = null
}
