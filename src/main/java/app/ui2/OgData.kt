/*
 * Holds four optional preview fields, any of which may be null.
 */
package app.ui2

data class OgData(
    val title: String?,
    val description: String?,
    val image: String?,
    val siteName: String?,
)
