/*
 * Fills a lazy list scope in a fixed order: a header built by SectionContent, then one keyed,
 * typed item per element of list drawn by MediaListItemContent, then an empty-state item when list
 * has no elements.
 */
package app.wallet.ui

import app.lists.ItemsTypeBuilder
import app.repo.EventRepository
import f1.*
import h0.*

class LazyListBuilder2(
    val list: List<*>,
    val fn: () -> Unit,
    val content: Boolean,
    val card: (Any?) -> Unit,
    val loading: f1.y0<*>,
    val listDivider: (Any?) -> Unit,
    val toneSurface: f1.l2_2<*>,
    val showError: EventRepository,
    val onItemClick: (Any?) -> Unit
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val lazyScope = receiver as h0.i_2
        val header = SectionContent(list, fn, content, card, loading)
        lazyScope.o(null, n1.b_2(591608881, header, true), 3)
        val keySelector = KeySelector(4)
        val size = list.size
        val keyBuilder = ItemsKeyBuilder(keySelector, list, 22)
        val typeBuilder = ItemsTypeBuilder(list, 20)
        val itemContent = MediaListItemContent(list, listDivider, toneSurface, showError, content, onItemClick)
        lazyScope.p(size, keyBuilder, typeBuilder, n1.b_2(-632812321, itemContent, true))
        // The header and the item call run even for an empty list, where size is 0; only this
        // trailing placeholder depends on emptiness.
        if (list.isEmpty()) {
            lazyScope.o(null, ListLambdas.emptyContent, 3)
        }
        return Unit
    }
}
