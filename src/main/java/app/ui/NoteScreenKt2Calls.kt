package app.ui

import androidx.compose.runtime.Composer
import app.nostr2.HashtagSet
import joins.compose.callComposable

/**
 * NoteScreenKt2.kt's hashtag-set picker with the explicit composer, under the class name its
 * compiled restart lambda (app.ui2.DeferredCall kind 4: the sets, the pick, the dismiss) calls it by.
 */
object NoteScreenKt2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ActionBar(hashtagSets: List<*>, onSelect: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        callComposable(composer) {
            HashtagSetDialog(hashtagSets as List<HashtagSet>, onSelect as (HashtagSet) -> Unit, { onDismiss.invoke() })
        }
}
