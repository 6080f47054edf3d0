package app.wallet.ui

import androidx.compose.runtime.Composer
import app.feed.FeedViewModel
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.ui2.NoteActions
import joins.compose.callComposable

/**
 * The markdown renderers of MarkdownContent.kt as their compiled callers name them, with the
 * composer and the changed flags: the restart lambdas of the block views (app.tor2.SwitchInvoker
 * kinds 10-12: BlockQuoteView is renderQuote, ParagraphView renderParagraph, HeadingView
 * renderHeading, each with the article's emoji map) and the article content
 * (RelayListContent: renderMarkdown with its twenty arguments).
 */
@Suppress("UNCHECKED_CAST")
object MarkdownContent {
    @JvmStatic
    fun BlockQuoteView(quote: BlockQuote, emojiMap: Map<*, *>, composer: Composer, changed: Int) =
        callComposable(composer) { renderQuote(quote, emojiMap as Map<String, String>) }

    @JvmStatic
    fun ParagraphView(paragraph: Paragraph, emojiMap: Map<*, *>, composer: Composer, changed: Int) =
        callComposable(composer) { renderParagraph(paragraph, emojiMap as Map<String, String>) }

    @JvmStatic
    fun HeadingView(heading: Heading, emojiMap: Map<*, *>, composer: Composer, changed: Int) =
        callComposable(composer) { renderHeading(heading, emojiMap as Map<String, String>) }

    @JvmStatic
    fun renderMarkdown(
        viewModel: FeedViewModel,
        eventRepo: EventRepository2,
        onBack: Function0<*>,
        onEventClick: Function1<*, *>,
        onNavigateToTag: Function1<*, *>,
        onWriteComment: Function1<*, *>,
        onRepost: Function2<*, *, *>,
        onLike: Function1<*, *>,
        onDeleteRepost: Function1<*, *>,
        onDeleteNote: Function1<*, *>,
        onFollow: Function1<*, *>,
        actions: NoteActions,
        likedNoteIds: Set<*>,
        alsoReactedNoteIds: Set<*>,
        repostedNoteIds: Set<*>,
        repostingNoteIds: Set<*>,
        currentUserPubkey: String?,
        emojiMap: Map<*, *>,
        zapReceipts: List<*>,
        onLoadMore: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        renderMarkdown(
            viewModel, eventRepo, { onBack.invoke() },
            onEventClick as (String) -> Unit, onNavigateToTag as (String) -> Unit,
            onWriteComment as (String) -> Unit, onRepost as (String, String) -> Unit,
            onLike as (String) -> Unit, onDeleteRepost as (String) -> Unit, onDeleteNote as (String) -> Unit,
            onFollow as (String) -> Unit, actions,
            likedNoteIds as Set<String>, alsoReactedNoteIds as Set<String>, repostedNoteIds as Set<String>,
            repostingNoteIds as Set<String>, currentUserPubkey, emojiMap as Map<String, String>,
            zapReceipts as List<NostrEvent>, { onLoadMore.invoke() },
        )
    }

    /**
     * The article screen's icon contents (read by its share button, app.ui2.WalletContentSlot
     * kind 2, before it takes the share icon from that holder): app.ui2.ShareIconContent.
     */
    @JvmField
    val a: app.ui2.ShareIconContent = app.ui2.ShareIconContent
}
