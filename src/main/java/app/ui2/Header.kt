/*
 * Holds a category index and display name, as an EmptyBase with value equality.
 */
package app.ui2

internal data class Header(
    val categoryIndex: Int,
    val name: String,
) : EmptyBase()
