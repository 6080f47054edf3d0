/*
 * Wraps a content string as a UiMarker with data-class value equality.
 */
package app.wallet.ui

data class NostrEmbed(val content: String) : UiMarker
