package app.wallet.ui

import app.feed.Analytics

/**
 * The gallery editor's media callbacks on the composer's view model (PostEditorContent), chosen
 * by [kind]: 0, a tap on a picture makes it the post's first (its cover); 1, its remove button
 * detaches it.
 */
class ViewModelCallback(private val viewModel: Analytics, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val url = item as String
        when (kind) {
            0 -> {
                val media = viewModel.galleryMedia.value
                if (url in media && media.first() != url) {
                    viewModel.markEdited()
                    viewModel.galleryMedia.value = listOf(url) + (media - url)
                }
            }
            else -> viewModel.removeMedia(url)
        }
        return Unit
    }
}
