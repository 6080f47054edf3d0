package app.support

/** Builds error messages naming a class. */
object MessageHelper {
    @JvmStatic
    fun describe(type: Class<*>, message: String): String = "$message $type"
}
