/*
 * Immutable UiMarker value holding code text and an optional language.
 */
package app.wallet.ui

data class CodeBlock(
  val code: String,
  val language: String?,
) : UiMarker
