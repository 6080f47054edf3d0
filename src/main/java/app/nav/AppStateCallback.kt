package app.nav

import app.feed.FeedViewModel4
import app.nostr2.NostrEvent
import ui.EmojiPickerCallbacks

/**
 * The note routes' one-argument actions on the main view model (RouteScreens), picked by [kind]:
 * - 0: the thread's bookmark (ThreadScreen's onBookmark, which its notes' menus run with the
 *   thread's bookmark state): the note joins the account's bookmarks (kind 10003) or leaves them;
 * - 1, 7, 15: the zap dialog's profile lookup (ZapDialog's getProfile): the recipient's profile, when held;
 * - 2, 8, 16: NoteActions.onRepost (a repost, kind 6);
 * - 3, 9, 17: NoteActions.onFollowAuthor (follow, or unfollow a followed author);
 * - 4, 10, 18: NoteActions.onBlockAuthor (the author muted);
 * - 5, 11, 19: NoteActions.onPin (pinned to the profile, or unpinned);
 * - 6, 12, 20: NoteActions.isFollowing (whether the author is followed);
 * - 13: the article's comment: shown in the note details;
 * - 14: the article's emoji picker pick: the picked shortcodes become the recent ones and the
 *   first goes to the picker's caller.
 */
class AppStateCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> viewModel.toggleBookmark((arg as NostrEvent).id)
            1, 7, 15 -> return viewModel.eventRepository.getProfileData(arg as String)
            2, 8, 16 -> viewModel.noteBoostHandler(arg as NostrEvent)
            3, 9, 17 -> viewModel.toggleFollow(arg as String)
            4, 10, 18 -> viewModel.ignoreUser(arg as String)
            5, 11, 19 -> viewModel.togglePin(arg as String)
            6, 12, 20 -> return (arg as String) in viewModel.follows.ids.value
            13 -> viewModel.openThread(arg as String)
            else -> {
                val shortcodes = (arg as List<*>).filterIsInstance<String>()
                for (emoji in shortcodes) viewModel.customEmojiStore.add(emoji)
                if (shortcodes.isNotEmpty()) EmojiPickerCallbacks.onEmojisPicked?.invoke(shortcodes.first())
                EmojiPickerCallbacks.onEmojisPicked = null
            }
        }
        return Unit
    }
}
