package app.common

/** String concatenation helpers of the compiled code (three parts joined). */
object AppStrings {
    @JvmStatic
    fun r(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun D(first: String?, second: String?, third: String?): String = first + second + third
}
