package app.feed

import java.util.Locale

/**
 * The profile route's two-argument callbacks over the main view model (app.nav.
 * LoginScreenComposable), by [kind], as ProfileScreen calls them:
 * - 3: takes the profile out of a follow set (set id, pubkey); 11 puts it in;
 * - 4: makes a follow set of that name holding the profile (name, pubkey);
 * - 5: translates a note (id, text);
 * - 6: reacts to a note (id, emoji);
 * - 7: follows a note's author, or unfollows them when followed (pubkey, followed);
 * - 8: mutes a note's author, or unmutes them when muted (pubkey, muted);
 * - 9: mutes a note's thread, or unmutes it (note id, muted);
 * - 10: the profile's zap (its pubkey, amount in sats; ProfileScreen's onZap, from its zap dialog):
 *   through the zaps' ZapManager (sendZap, no note).
 */
class FeedPairCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            3 -> viewModel.removeFromFollowSet(b as String, a as String)
            4 -> viewModel.addToFollowSet(b as String, setId(a as String))
            5 -> viewModel.translations.translate(a as String, b as String)
            6 -> viewModel.eventRepository.getEvent(a as String)?.let { viewModel.reactToEvent(b as String, it) }
            7 -> viewModel.toggleFollow(a as String)
            8 -> if (b as Boolean) viewModel.muteRepo.unblock(a as String) else viewModel.ignoreUser(a as String)
            9 -> {
                val noteId = a as String
                val note = viewModel.eventRepository.getEvent(noteId)
                val root = note?.tags?.firstOrNull { it.size >= 4 && it[0] == "e" && it[3] == "root" }?.get(1) ?: noteId
                if (b as Boolean) viewModel.muteRepo.unmuteThread(root) else viewModel.muteRepo.muteThread(root)
            }
            10 -> viewModel.zapSender?.sendZap((b as Number).toLong(), a as String, "", null, true)
            else -> viewModel.addToFollowSet(b as String, a as String)
        }
        return Unit
    }

    /** A set's d tag: its trimmed, lower-cased name with other characters than a-z, 0-9, _ and - made '-'. */
    private fun setId(name: String): String = name.trim().lowercase(Locale.ROOT).replace(Regex("[^a-z0-9_-]"), "-")
}
