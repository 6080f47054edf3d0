package m7

import androidx.navigation.NavArgument
import androidx.navigation.NavType

/** Navigation's NavArgument. */
typealias g_2 = NavArgument

/** A NavArgument of a type, whether it is nullable, and its default value (none when null). */
@Suppress("UNCHECKED_CAST")
fun g_2(type: NavType<*>, nullable: Boolean, defaultValue: Any?): NavArgument {
    val builder = NavArgument.Builder().setType(type as NavType<Any?>).setIsNullable(nullable)
    if (defaultValue != null) builder.setDefaultValue(defaultValue)
    return builder.build()
}
