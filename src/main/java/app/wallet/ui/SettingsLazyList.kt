/*
 * Fills a lazy list scope with one entry per element of items. invoke builds a KeyLambda, a
 * CaptionStyle over the items, a ContentTypeLambda and a FeedItemContent, then passes the count
 * and these to scope.p. FeedItemContent receives every field of this class unchanged.
 */
package app.wallet.ui

import app.keys.KeyLambda
import app.lists.ContentTypeLambda
import app.repo.ListSettings
import app.repo.TranslationRepository
import f1.*
import h0.*

internal class SettingsLazyList : (h0.i_2) -> Unit {
    // Only items is read here. The other fields are forwarded to FeedItemContent in constructor
    // order.
    val items: List<*>
    val settings: ListSettings
    val title: String
    val headerBuilder: Function1<*, *>
    val itemBuilder: Function1<*, *>
    val footerBuilder: Function1<*, *>
    val actionHandler: Function2<*, *, *>
    val trailingBuilder: Function1<*, *>
    val emptyBuilder: Function1<*, *>
    val errorBuilder: Function1<*, *>
    val uiState: TranslationRepository
    val loading: Boolean
    val expandedState: f1.l2_2<Any?>
    val selectionState: f1.l2_2<Any?>

    constructor(
        items: List<*>,
        settings: ListSettings,
        title: String,
        headerBuilder: Function1<*, *>,
        itemBuilder: Function1<*, *>,
        footerBuilder: Function1<*, *>,
        actionHandler: Function2<*, *, *>,
        trailingBuilder: Function1<*, *>,
        emptyBuilder: Function1<*, *>,
        errorBuilder: Function1<*, *>,
        uiState: TranslationRepository,
        loading: Boolean,
        expandedState: f1.l2_2<Any?>,
        selectionState: f1.l2_2<Any?>
    ) {
        this.items = items
        this.settings = settings
        this.title = title
        this.headerBuilder = headerBuilder
        this.itemBuilder = itemBuilder
        this.footerBuilder = footerBuilder
        this.actionHandler = actionHandler
        this.trailingBuilder = trailingBuilder
        this.emptyBuilder = emptyBuilder
        this.errorBuilder = errorBuilder
        this.uiState = uiState
        this.loading = loading
        this.expandedState = expandedState
        this.selectionState = selectionState
    }

    override fun invoke(scope: h0.i_2) {
        val keyLambda = KeyLambda(7)
        val items = this.items
        // The count is taken once, when invoke runs. An empty list gives scope.p a count of 0, and
        // FeedItemContent is still built.
        val size = items.size
        val captionStyle = CaptionStyle(keyLambda, items, 2)
        val contentTypeLambda = ContentTypeLambda(items, 3)
        val itemContent = FeedItemContent(
            items,
            settings,
            title,
            headerBuilder,
            itemBuilder,
            footerBuilder,
            actionHandler,
            trailingBuilder,
            emptyBuilder,
            errorBuilder,
            uiState,
            loading,
            expandedState,
            selectionState
        )
        // n1.b_2 wraps FeedItemContent with the key -632812321 and true. CaptionStyle, which holds
        // KeyLambda(7), and ContentTypeLambda see the same list as the item content.
        scope.p(size, captionStyle, contentTypeLambda, n1.b_2(-632812321, itemContent, true))
    }
}
