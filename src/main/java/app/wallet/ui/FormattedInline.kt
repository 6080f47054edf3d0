/*
 * Pairs text with a map of inline content, with data-class equality.
 */
package app.wallet.ui

data class FormattedInline(
    val text: z2.f_2,
    val inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>
)
