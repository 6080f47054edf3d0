package wb

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.nostr.Base64Util
import app.nostr2.Bech32

/**
 * How the gallery editor's text field shows mentions (app.wallet.ui.PostEditorContent): each
 * "nostr:npub1…" of the caption whose pubkey has a name in [profiles] (pubkey to name, as the
 * standard editor's composeui.ProfileLookup reads them) is shown as "@name"; the caption itself
 * keeps the npub, and the cursor moves over a shown name as over one piece.
 */
class j4_2(private val profiles: Map<*, *>?) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val source = text.text
        val out = StringBuilder()
        // For each replaced mention: its range in the source and in the shown text.
        val sourceStarts = ArrayList<Int>()
        val sourceEnds = ArrayList<Int>()
        val shownStarts = ArrayList<Int>()
        val shownEnds = ArrayList<Int>()
        var last = 0
        for (match in MENTION.findAll(source)) {
            val pubkey = try {
                Base64Util.toHex(Bech32.decode(match.groupValues[1]))
            } catch (e: Exception) {
                continue
            }
            val name = (profiles?.get(pubkey) as? String)?.takeIf { it.isNotBlank() } ?: continue
            out.append(source, last, match.range.first)
            sourceStarts.add(match.range.first)
            sourceEnds.add(match.range.last + 1)
            shownStarts.add(out.length)
            out.append('@').append(name)
            shownEnds.add(out.length)
            last = match.range.last + 1
        }
        if (sourceStarts.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        out.append(source, last, source.length)
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                var shift = 0
                for (i in sourceStarts.indices) {
                    if (offset <= sourceStarts[i]) break
                    if (offset < sourceEnds[i]) return shownEnds[i]
                    shift = shownEnds[i] - sourceEnds[i]
                }
                return (offset + shift).coerceIn(0, out.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                var shift = 0
                for (i in shownStarts.indices) {
                    if (offset <= shownStarts[i]) break
                    if (offset < shownEnds[i]) return sourceEnds[i]
                    shift = sourceEnds[i] - shownEnds[i]
                }
                return (offset + shift).coerceIn(0, source.length)
            }
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }

    private companion object {
        val MENTION = Regex("nostr:(npub1[02-9ac-hj-np-z]+)")
    }
}
