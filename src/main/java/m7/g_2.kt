package m7

import androidx.navigation.NavArgument
import androidx.navigation.NavType

/** Navigation's NavArgument. */
typealias g_2 = NavArgument

/**
 * A NavArgument of a type, whether it is nullable, and whether it has a default value: the
 * compiled constructor's form, whose default value itself was always null and so is not passed.
 */
@Suppress("UNCHECKED_CAST")
fun g_2(type: NavType<*>, nullable: Boolean, defaultValuePresent: Boolean): NavArgument {
    val builder = NavArgument.Builder().setType(type as NavType<Any?>).setIsNullable(nullable)
    if (defaultValuePresent) builder.setDefaultValue(null)
    return builder.build()
}
