package app.nav

import app.nostr2.NostrEvent

/**
 * What a DM conversation (ChatRouteContent) can do with a note shown in it: repost it, mute its
 * thread, translate it, open its details, show its media full screen, turn link previews on or
 * off, and open the emoji sheet from the profile picture. Not app.ui2.NoteActions, the feed's
 * callbacks of another shape.
 */
class MessageNoteActions(
    @JvmField val onNoteBoost: (NostrEvent) -> Unit,
    @JvmField val onNoteMute: () -> Unit,
    @JvmField val onTranslateClick: () -> Unit,
    @JvmField val onNoteDetailsClick: () -> Unit,
    @JvmField val onFullscreenToggle: () -> Unit,
    @JvmField val onLinkPreviewToggle: () -> Unit,
    @JvmField val onProfilePictureToggle: () -> Unit,
)
