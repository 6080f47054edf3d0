package m7

import androidx.navigation.NavArgument
import androidx.navigation.NavType

/** Navigation's NavArgument. */
typealias g_2 = NavArgument

/**
 * A NavArgument of a type, whether it is nullable, and whether it has a default value (null: the
 * argument may be left out of the route, as a `?name={name}` query argument).
 */
@Suppress("UNCHECKED_CAST")
fun g_2(type: NavType<*>, nullable: Boolean, hasDefaultValue: Boolean): NavArgument {
    val builder = NavArgument.Builder().setType(type as NavType<Any?>).setIsNullable(nullable)
    if (hasDefaultValue) builder.setDefaultValue(null)
    return builder.build()
}
