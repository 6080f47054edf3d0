/*
 * Holds a heading's level and text as a UI marker.
 */
package app.wallet.ui

data class Heading(
        val level: Int,
        val text: String
    ) : UiMarker
