package m7

import androidx.navigation.NavType

/**
 * The fields of a navArgument block (navigation's NavArgument.Builder): a the type, b nullable, c
 * whether a default value is set (the callers' only default is null: `defaultValue = null`).
 */
class f_2 {
    @JvmField
    var a: NavType<*>? = null

    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Boolean = false
}
