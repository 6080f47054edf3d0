package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.AddressPointer
import app.nostr2.Bech32
import app.nostr2.EventPointer
import app.nostr2.Nip19Pointer
import app.repo.EventRepository2

/**
 * An embedded note of a "nostr:" reference (note, nevent, naddr, npub, nprofile), as the article
 * renderer calls it: the reference, then arguments the article passes as null/0/false (kept in
 * their places), the repository, the article's profile callback (a tap on a profile reference:
 * its pubkey), the note actions (a tap on a note: onNoteClick with its id; on an article's naddr:
 * onArticleClick with kind, author and d tag; on a live stream's (kind 30311): onLiveStreamClick
 * with host, d tag and the first relay hint) and the modifier. A note already in the repository
 * shows its author and text; an unknown one shows the reference itself (under the title of an
 * addressable event the repository holds).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun noteEvent(
    reference: String,
    arg1: Any?,
    arg2: Long,
    arg3: Long,
    arg4: Any?,
    arg5: Any?,
    arg6: Boolean,
    eventRepo: EventRepository2,
    onEventClick: (String) -> Unit,
    arg9: Any?,
    actions: NoteActions?,
    arg11: Any?,
    arg12: Int,
    modifier: Modifier = Modifier,
) {
    val entity = remember(reference) { Bech32.decodeEntity(reference.let { if (it.startsWith("nostr:", ignoreCase = true)) it.substring(6) else it }) }
    val version = eventRepo.profileVersion.collectAsState().value
    val targetId: String? = when (entity) {
        is EventPointer -> entity.eventId
        is Nip19Pointer -> entity.pubkey
        is AddressPointer -> entity.dTag
        null -> null
    }
    val event = remember(targetId, version) { (entity as? EventPointer)?.let { eventRepo.getEvent(it.eventId) } }
    val authorKey = event?.pubkey ?: (entity as? Nip19Pointer)?.pubkey ?: (entity as? EventPointer)?.author
        ?: (entity as? AddressPointer)?.author
    val profile = remember(authorKey, version) { authorKey?.let { eventRepo.getProfile(it) } }
    val author = profile?.displayName?.takeIf { it.isNotBlank() } ?: profile?.name ?: authorKey?.take(12)
    val title = remember(targetId, version) {
        (entity as? AddressPointer)?.takeIf { it.kind != null && it.author != null }
            ?.let { eventRepo.findAddressable(it.kind!!, it.author!!, it.dTag) }
            ?.tags?.firstOrNull { it.size >= 2 && it[0] == "title" }?.get(1)
    }
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = targetId != null) {
                when (entity) {
                    is EventPointer -> actions?.onNoteClick?.invoke(entity.eventId)
                    is AddressPointer -> if (entity.kind == 30311 && entity.author != null) {
                        actions?.onLiveStreamClick?.invoke(entity.author, entity.dTag, entity.relays.firstOrNull())
                    } else if (entity.kind != null && entity.author != null) {
                        actions?.onArticleClick?.invoke(entity.kind, entity.author, entity.dTag)
                    }
                    else -> targetId?.let(onEventClick)
                }
            },
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            if (author != null) {
                Text(author, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
            }
            if (title != null) {
                Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
            }
            Text(
                text = event?.content ?: reference,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 8,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
