package je

/** Kotlin's String.replace(oldValue, newValue) under the name RouteNavigator (app.nav) calls it by. */
object NumberParser {
    @JvmStatic
    fun replace(s: String, oldValue: String, newValue: String): String = s.replace(oldValue, newValue)
}
