package wb

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.nostr.HexCodec
import app.nostr.KeyEncoding
import app.nostr2.Bech32
import app.repo.AccountInfo
import app.wallet.ui.buildAnnotatedText
import de.rtard.wisp.R
import joins.compose.callComposable
import kotlinx.coroutines.flow.StateFlow

/**
 * The post editor's preview (app.wallet.ui.PostEditorContent, shown while the draft has text, or a
 * poll with an option, and the keyboard is down): the note as it will read, under its author's
 * name ([userPubkey]: the name in [profileRepository], else the account's of [accounts], else the
 * short npub). A mention (nostr:npub1…) shows as "@name" where [profileRepository] knows the name;
 * a ':shortcode:' of the account's custom emoji ([emojis]: shortcode to image URL) shows as its
 * image, as notes show them (app.wallet.ui.buildAnnotatedText). A poll ([pollEnabled]) lists its non-blank options ([pollOptions]) and says whether it
 * takes several choices ([pollMultiple]).
 */
class c4_2(
    private val userPubkey: String?,
    private val emojis: Map<*, *>?,
    private val accounts: StateFlow<List<AccountInfo>>?,
    private val profileRepository: app.repo.ProfileRepository?,
    private val textFieldValue: State<*>,
    private val pollEnabled: State<*>,
    private val pollOptions: State<*>,
    private val pollMultiple: State<*>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        callComposable(composer) {
            val text = (textFieldValue.value as androidx.compose.ui.text.input.TextFieldValue).text
            @Suppress("UNCHECKED_CAST")
            val shown = buildAnnotatedText(withNames(text), (emojis ?: emptyMap<String, String>()) as Map<String, String>)
            val poll = pollEnabled.value as Boolean? ?: false
            OutlinedCard(Modifier.fillMaxWidth().padding(top = 12.dp)) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(authorName(), style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Bold)
                    if (text.isNotBlank()) Text(shown.text, style = MaterialTheme.typography.bodyMedium, inlineContent = shown.inlineContent)
                    if (poll) {
                        val options = (pollOptions.value as List<*>? ?: emptyList<Any?>()).map { it.toString() }.filter { it.isNotBlank() }
                        for (option in options) Text("○ $option", style = MaterialTheme.typography.bodyMedium)
                        val multiple = pollMultiple.value as Boolean? ?: false
                        Text(
                            stringResource(if (multiple) R.string.poll_multiple_choice else R.string.poll_single_choice),
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
            }
        }
    }

    /** The text with each mention whose profile has a name written as "@name". */
    private fun withNames(text: String): String = MENTION.replace(text) { match ->
        val name = try {
            profileRepository?.get(HexCodec.toHex(Bech32.decode(match.groupValues[1])))?.displayName()
        } catch (e: Exception) {
            null
        }
        if (name.isNullOrBlank()) match.value else "@$name"
    }

    private fun authorName(): String {
        val pubkey = userPubkey ?: return ""
        profileRepository?.get(pubkey)?.displayName()?.takeIf { it.isNotBlank() }?.let { return it }
        accounts?.value?.firstOrNull { it.pubkeyHex == pubkey }?.displayName?.takeIf { it.isNotBlank() }?.let { return it }
        val npub = KeyEncoding.encodePubkey(pubkey)
        return npub.take(12) + "..." + npub.takeLast(4)
    }

    private companion object {
        val MENTION = Regex("nostr:(npub1[02-9ac-hj-np-z]+)")
    }
}
