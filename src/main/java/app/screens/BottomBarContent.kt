package app.screens

import androidx.compose.runtime.Composer
import app.feed.ThreadViewModel
import app.nostr2.NostrEvent
import app.ui.ThreadReplyBar

/**
 * The thread screen's bottom bar: the reply field (app.ui.ThreadReplyBar), which replies to
 * [replyTarget] (the thread's last note) through [onReply]; without a target it is disabled.
 */
class BottomBarContent(
    private val viewModel: ThreadViewModel,
    private val replyTarget: NostrEvent?,
    private val onReply: Function1<*, *>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val target = replyTarget
        ThreadReplyBar(target != null, { if (target != null) (onReply as (Any?) -> Any?).invoke(target) }, composerArg as Composer, 0)
        return Unit
    }
}
