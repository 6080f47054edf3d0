package app.feed

import app.nostr2.NostrEvent

/**
 * The one-argument callbacks over the main view model that the profile route
 * (app.nav.LoginScreenComposable) and the thread route (app.nav.RouteScreens) import under this
 * name, picked by [kind]:
 * - 4 to 7: the profile route's follow (4, 7), unfollow (5) and its screen effect (6): the same
 *   kinds of app.nav.FeedCallback, which this hands them to;
 * - 23: the thread route's DisposableEffect: the screen over the feed is active while it is
 *   shown (as app.nav.FeedCallback's kind 6);
 * - 24: mutes the note's thread (its NIP-10 root, or the note itself);
 * - 25: the thread's emoji picker: the added emoji join the saved ones;
 * - 26: the zap dialog's profile lookup (ZapDialog's getProfile): the recipient's profile, when held;
 * - 27: NoteActions.onRepost (the thread screen hands its 13th argument there): reposts the note (kind 6);
 * - 28: NoteActions.onFollowAuthor: follows the author, or unfollows a followed one;
 * - 29: NoteActions.onBlockAuthor: mutes the author.
 * (app.nav.FeedCallback uses the same numbers for other callbacks: two classes under one name.)
 */
class FeedCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            4, 5, 6, 7 -> return app.nav.FeedCallback(viewModel, kind).invoke(arg)
            23 -> return app.nav.FeedCallback(viewModel, 6).invoke(arg)
            24 -> {
                val note = arg as NostrEvent
                val root = note.tags.firstOrNull { it.size >= 4 && it[0] == "e" && it[3] == "root" }?.get(1) ?: note.id
                viewModel.muteRepo.muteThread(root)
            }
            25 -> viewModel.addEmojiPack(arg as List<String>)
            26 -> return viewModel.eventRepository.getProfileData(arg as String)
            27 -> viewModel.noteBoostHandler(arg as NostrEvent)
            28 -> viewModel.toggleFollow(arg as String)
            29 -> viewModel.ignoreUser(arg as String)
            else -> throw IllegalArgumentException("FeedCallback $kind")
        }
        return Unit
    }
}
