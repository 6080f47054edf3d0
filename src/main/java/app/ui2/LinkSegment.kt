/*
 * A content segment that holds just a URL string and compares by value.
 */
package app.ui2

public data class LinkSegment(
    public val url: String,
) : ContentSegment
